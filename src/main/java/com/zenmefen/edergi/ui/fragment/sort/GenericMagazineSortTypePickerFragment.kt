/*
 * Shows the magazine sort options in a borderless, transparent full-screen dialog whose card can
 * sit at a pixel offset given by the caller. The caller sets positionX, positionY and callback
 * before the view is created. onCreateView inflates the layout, applies the offset and calls
 * prepareSortingPicker, which fills the list with GenericMagazineSortType.allCases. When the
 * adapter reports a pick, isCategoriesMagazine decides which shared field on
 * GenericMagazineSortType stores type.value, and then the pick goes to callback. A press on the
 * backdrop dismisses the dialog.
 */
package com.zenmefen.edergi.ui.fragment.sort

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.databinding.FragmentGenericSortTypePickerBinding
import com.zenmefen.edergi.ui.adapters.recycler.sorting.MagazineSortingFilterPickerAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class GenericMagazineSortTypePickerFragment : DialogFragment() {

    /**
     * Holds the inflated layout; it stays null until onCreateView runs.
     */
    private var binding: FragmentGenericSortTypePickerBinding? = null
    private val magazineSortingFilterPickerAdapter = MagazineSortingFilterPickerAdapter()

    /**
     * Pixel offsets for the card, read only in onCreateView, so set them before the view is
     * created; if either is null, neither is applied.
     */
    var positionX: Int? = null
    var positionY: Int? = null

    /**
     * Receives the picked type; while it is null, picks are ignored and no selected position is
     * stored.
     */
    var callback: ((GenericMagazineSortType) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generic_sort_type_picker, container, false
        )

        // Example: positionY 200 and positionX 40 give a top margin of 215 and a left margin of
        // 40. If the card's params are not RelativeLayout.LayoutParams, the safe casts yield null
        // and the layout's own margins stay.
        if (positionX != null && positionY != null) {
            (binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                topMargin = positionY?.let { it + 15 } ?: 0
            }
            (binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                leftMargin = positionX ?: 0
            }
            // Setting the same params object again makes the card request a new layout, so the
            // changed margins take effect.
            binding?.cardview?.layoutParams = binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams
        }

        //Sends the picked GenericMagazineSortType back to the callback
        prepareSortingPicker()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A press that reaches the decor view's own listener, meaning no child such as a list row
        // consumed it, dismisses the dialog; returning true consumes every event it sees.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dismiss()
                }
            }
            true
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        dialog?.window?.attributes?.dimAmount = 0.0f
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // Filling the screen makes the card's margins count from the screen edges, not from a
        // wrapped dialog window.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before onCreateDialog, so calling it here builds
        // the dialog without a frame.
        setStyle(STYLE_NO_FRAME, R.style.StatusBarColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The transparent background means only the card is drawn, with no default dialog panel.
        d.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return d
    }

    private fun prepareSortingPicker() {
        binding?.let { binding ->
            binding.sortingFilterRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Takes 16 dp converted to pixels for the first two values and zero for the last two.
            binding.sortingFilterRecyclerView.addItemDecoration(
                GenericDecoration(
                    LayoutSpecs.dpToPx(16),
                    LayoutSpecs.dpToPx(16),
                    0,
                    0
                )
            )

            binding.sortingFilterRecyclerView.adapter = magazineSortingFilterPickerAdapter
            magazineSortingFilterPickerAdapter.sortFilters = GenericMagazineSortType.allCases
            // isCategoriesMagazine is checked against true and false explicitly; if it is null,
            // neither position changes but the callback still runs. The position lives on
            // GenericMagazineSortType, not on this fragment, so it outlives the dialog.
            magazineSortingFilterPickerAdapter.callback = { type ->
                callback?.let { callback ->
                    if (GenericMagazineSortType.isCategoriesMagazine == true)
                        GenericMagazineSortType.categoriesSelectedPosition = type.value
                    else if (GenericMagazineSortType.isCategoriesMagazine == false)
                        GenericMagazineSortType.magazinesSelectedPosition = type.value
                    callback.invoke(type)
                }
            }
        }
    }
}
