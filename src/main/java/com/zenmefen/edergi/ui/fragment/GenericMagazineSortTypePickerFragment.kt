/*
 * Shows the magazine sort types as a vertical list inside a card, within a full-screen,
 * transparent, undimmed dialog, and hands the picked type to callback. positionX and positionY
 * must be set before the view is created, because onCreateView reads them once to place the card.
 * callback is read only when a row is picked. onCreate applies the frameless style, and
 * onCreateDialog clears the window background. onCreateView inflates and places the card,
 * onViewCreated makes a touch on the window dismiss the dialog, and onStart stretches the window
 * to the screen. Each pick is also stored in GenericMagazineSortType's shared position fields.
 */
package com.zenmefen.edergi.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.databinding.FragmentGenericContentSortTypePickerBinding
import com.zenmefen.edergi.ui.adapters.recycler.sorting.MagazineSortingFilterPickerAdapter

class GenericMagazineSortTypePickerFragment : DialogFragment() {

    private var binding: FragmentGenericContentSortTypePickerBinding? = null
    private val magazineSortingFilterPickerAdapter: MagazineSortingFilterPickerAdapter = MagazineSortingFilterPickerAdapter()
    /**
     * Read each time a row is picked, so it may be assigned any time before then; while it is
     * null, a pick neither stores a position nor notifies anyone.
     */
    var callback: ((GenericMagazineSortType) -> Unit)? = null

    /**
     * Pixel margins for the card's top-left corner; unless both are non-null when onCreateView
     * runs, the card keeps its layout position.
     */
    var positionX: Int? = null
    var positionY: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generic_content_sort_type_picker,
            container,
            false
        )

        if (positionX != null && positionY != null) {
            // The safe cast yields null when the card's params are not RelativeLayout params, and
            // then no margin is applied. For example, positionX 40 and positionY 200 put the card
            // 40 px from the left and 200 px from the top.
            val cardViewLayout = binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams
            cardViewLayout?.topMargin = positionY!!
            cardViewLayout?.leftMargin = positionX!!
            // Assigning the params back makes the view request a layout with the new margins.
            binding?.cardview?.layoutParams = cardViewLayout
        }

        prepareSortingPicker()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any ACTION_DOWN that reaches the decor view dismisses the dialog, and returning true
        // consumes every event the listener receives.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> dismiss()
            }
            return@setOnTouchListener true
        }

        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)

        // Zero leaves the screen behind the transparent window undimmed.
        dialog?.window?.attributes?.dimAmount = 0.0f

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, so that the root fills the screen and
        // the card margins apply across it.
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.StatusBarColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = super.onCreateDialog(savedInstanceState)

        val dialog = builder.window!!

        // A transparent window background leaves only the inflated card visible.
        dialog.setBackgroundDrawableResource(android.R.color.transparent)
        return builder
    }

    private fun prepareSortingPicker() {
        binding?.let { binder ->
            binder.sortingFilterRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binder.sortingFilterRecyclerView.adapter = magazineSortingFilterPickerAdapter

            // Every case from allCases is listed, in that order.
            magazineSortingFilterPickerAdapter.sortFilters = GenericMagazineSortType.allCases
            magazineSortingFilterPickerAdapter.callback = { sortType ->
                callback?.let {

                    // isCategoriesMagazine is nullable: true stores the pick's value in
                    // categoriesSelectedPosition and false stores it in magazinesSelectedPosition.
                    // Null stores nothing, but the callback still fires.
                    if (GenericMagazineSortType.isCategoriesMagazine == true)
                        GenericMagazineSortType.categoriesSelectedPosition = sortType.value
                    else if (GenericMagazineSortType.isCategoriesMagazine == false)
                        GenericMagazineSortType.magazinesSelectedPosition = sortType.value

                    it(sortType)
                }
            }
        }
    }
}
