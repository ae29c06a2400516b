/*
 * Shows every PushObjectSortType as a list inside a floating card, in a frameless, transparent
 * dialog that fills the screen. positionX, positionY and callback are plain fields that must be
 * set before the view is built, because onCreateView reads them once to offset the card.
 * prepareSortingPicker wires the RecyclerView to its adapter. Each pick records sortType.value in
 * PushObjectSortType.selectedPosition and then forwards the type to callback. A touch on the empty
 * area around the card closes the dialog.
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
import com.zenmefen.edergi.data.model.enums.PushObjectSortType
import com.zenmefen.edergi.databinding.FragmentGenericSortTypePickerBinding
import com.zenmefen.edergi.ui.adapters.recycler.sorting.PushObjectSortingFilterPickerAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class GenericPushObjectSortTypePickerFragment : DialogFragment() {

    /**
     * Inflated view binding; null before onCreateView.
     */
    private var binding: FragmentGenericSortTypePickerBinding? = null
    private val pushObjectSortingFilterPickerAdapter = PushObjectSortingFilterPickerAdapter()

    /**
     * Offsets in pixels; applied only when both are non-null at view creation.
     */
    var positionX: Int? = null
    var positionY: Int? = null
    /**
     * Only while this is non-null does a pick update PushObjectSortType.selectedPosition or reach
     * the caller.
     */
    var callback: ((PushObjectSortType) -> Unit )? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generic_sort_type_picker, container, false
        )

        // The card is moved 15 pixels below positionY and exactly to positionX; with positionY 0
        // and positionX 0 it gets a top margin of 15 and a left margin of 0.
        if (positionX != null && positionY != null) {
            (binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                topMargin = positionY?.let { it + 15 } ?: 0
            }
            (binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                leftMargin = positionX ?: 0
            }
            // Reassigning the params prompts a relayout so the new margins are used.
            binding?.cardview?.layoutParams = binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams
        }

        prepareSortingPicker()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any ACTION_DOWN that falls through to the decor view's listener dismisses the dialog.
        // The listener returns true for all actions, so the decor view's own touch handling never
        // runs.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dismiss()
                }
            }
            true
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // Turns off dimming behind the window.
        dialog?.window?.attributes?.dimAmount = 0.0f
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // Called after super.onStart so the dialog window exists; it is widened to match the
        // screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-frame style must be set before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.StatusBarColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Clears the default window background so the area outside the card is see-through.
        d.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return d
    }

    private fun prepareSortingPicker() {

        binding?.let { binding ->
            binding.sortingFilterRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Two 16 dp values in pixels followed by two zeros.
            binding.sortingFilterRecyclerView.addItemDecoration(
                GenericDecoration(
                    LayoutSpecs.dpToPx(16),
                    LayoutSpecs.dpToPx(16),
                    0,
                    0
                )
            )

            binding.sortingFilterRecyclerView.adapter = pushObjectSortingFilterPickerAdapter
            pushObjectSortingFilterPickerAdapter.sortFilters = PushObjectSortType.allCases

            // The stored position is shared state on PushObjectSortType, so it persists after this
            // dialog closes and is overwritten by each later pick.
            pushObjectSortingFilterPickerAdapter.callback = { sortType ->
                callback?.let { callback ->
                    PushObjectSortType.selectedPosition = sortType.value
                    callback.invoke(sortType)
                }
            }
        }
    }
}
