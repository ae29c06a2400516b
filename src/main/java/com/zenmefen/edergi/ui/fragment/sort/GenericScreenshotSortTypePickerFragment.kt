/*
 * Presents the ScreenshotSortType options as a list on a card inside a transparent, frameless
 * dialog that covers the whole screen. Before the view is built, callers assign positionX and
 * positionY to place the card and callback to hear the choice. onCreateView inflates the layout,
 * shifts the card and runs prepareSortingPicker, which binds ScreenshotSortType.allCases to the
 * adapter. A pick first stores type.value in the shared ScreenshotSortType.selectedPosition and
 * then invokes callback. A touch on the surrounding space closes the dialog.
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
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.databinding.FragmentGenericSortTypePickerBinding
import com.zenmefen.edergi.ui.adapters.recycler.sorting.ScreenshotSortingFilterPickerAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class GenericScreenshotSortTypePickerFragment : DialogFragment() {
    /**
     * Binding to the inflated layout, assigned in onCreateView and null before that.
     */
    private var binding: FragmentGenericSortTypePickerBinding? = null
    /**
     * The adapter is created once per fragment and is re-attached to each new list view.
     */
    private val librarySortingFilterPickerAdapter = ScreenshotSortingFilterPickerAdapter()

    /**
     * Pixel coordinates for the card's top-left corner; if either is null at view creation, the
     * card keeps its layout position.
     */
    var positionX: Int? = null
    var positionY: Int? = null
    /**
     * When this is null, taps on list rows do nothing, and selectedPosition is not updated either.
     */
    var callback: ((ScreenshotSortType) -> Unit)? =
        null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generic_sort_type_picker, container, false
        )
        // positionY is shifted down by 15 before use: positionY 120 becomes a top margin of 135,
        // while positionX 30 becomes a left margin of 30. Params of any other type than
        // RelativeLayout.LayoutParams are left untouched.
        if (positionX != null && positionY != null) {
            (binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                topMargin = positionY?.let { it + 15 } ?: 0
            }
            (binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                leftMargin = positionX ?: 0
            }
            // Passing the params back to the card triggers a layout pass, so the margin changes
            // show.
            binding?.cardview?.layoutParams = binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams
        }
        //Sends the picked ScreenshotSortType back to the callback
        prepareSortingPicker()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A down event reaching the decor view's listener, one not taken by a child view,
        // dismisses the dialog; every event that arrives here is reported as consumed.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dismiss()
                }
            }
            true
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // With a dim amount of 0, content behind the dialog stays at full brightness.
        dialog?.window?.attributes?.dimAmount = 0.0f
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // Sizing runs in onStart, after the window exists, so the full-screen layout gives the
        // margins the whole screen to measure from.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applying the style here, before onCreateDialog, is what removes the dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.StatusBarColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Transparent window background so only the card itself is visible.
        d.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return d
    }

    private fun prepareSortingPicker() {
        binding?.let { binding ->
            binding.sortingFilterRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The first two decoration values are 16 dp in pixels; the other two are zero.
            binding.sortingFilterRecyclerView.addItemDecoration(
                GenericDecoration(
                    LayoutSpecs.dpToPx(16),
                    LayoutSpecs.dpToPx(16),
                    0,
                    0
                )
            )

            binding.sortingFilterRecyclerView.adapter = librarySortingFilterPickerAdapter
            librarySortingFilterPickerAdapter.sortFilters = ScreenshotSortType.allCases
            // The shared position is written before callback runs, so code reached from callback
            // already sees the new ScreenshotSortType.selectedPosition.
            librarySortingFilterPickerAdapter.callback = { type ->
                callback?.let { callback ->
                    ScreenshotSortType.selectedPosition = type.value
                    callback.invoke(type)
                }
            }
        }
    }
}
