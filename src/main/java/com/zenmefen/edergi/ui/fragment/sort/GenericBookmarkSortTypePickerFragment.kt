/*
 * Shows every BookmarkSortType in a small card, placed at screen coordinates the caller supplies,
 * inside a full-screen, undimmed, transparent dialog. The caller sets positionX, positionY and
 * callback before the view is created; onCreateView then moves the card and prepareSortingPicker
 * fills the list. A chosen sort type is stored in BookmarkSortType.selectedPosition and then
 * passed to callback. Any touch that the list does not consume dismisses the dialog.
 */
package com.zenmefen.edergi.ui.fragment.sort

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
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.databinding.FragmentGenericSortTypePickerBinding
import com.zenmefen.edergi.ui.adapters.recycler.sorting.BookmarkSortingFilterPickerAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class GenericBookmarkSortTypePickerFragment() : DialogFragment() {

    private var binding: FragmentGenericSortTypePickerBinding? = null
    private val bookmarkSortingFilterPickerAdapter = BookmarkSortingFilterPickerAdapter()
    /**
     * Receives the chosen sort type; while it is null, selections change nothing.
     */
    var callback: ((sorting: BookmarkSortType) -> Unit)? = null
    /**
     * Read only in onCreateView, so both coordinates must be set before the view is created to
     * take effect.
     */
    var positionX: Int? = null
    var positionY: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_generic_sort_type_picker,
                container,
                false,
            )

        // The card moves only when both coordinates are set and its params are RelativeLayout
        // ones; for pX 40 and pY 200 it gets a left margin of 40 and a top margin of 215.
        positionX?.let {pX ->
            positionY?.let { pY ->
                val params: RelativeLayout.LayoutParams? = binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams
                params?.topMargin = pY +15
                params?.leftMargin = pX
                binding?.cardview?.layoutParams = params
            }
        }

        prepareSortingPicker()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touches reach the decor view's listener only when no child consumed them; any
        // ACTION_DOWN there dismisses, and returning true consumes every event.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismiss()
            }
            true
        }

        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // A dim amount of zero keeps the screen behind the dropdown undimmed.
        dialog?.window?.attributes?.dimAmount = 0.0f
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A match-parent window makes the card's margins count from the screen edge and lets taps
        // anywhere around the card reach the decor view.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.StatusBarColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    private fun prepareSortingPicker() {
        this.binding?.run {
            sortingFilterRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            sortingFilterRecyclerView.addItemDecoration(
                GenericDecoration(
                    LayoutSpecs.dpToPx(16),
                    LayoutSpecs.dpToPx(16),
                    0,
                    0,
                ),
            )
            sortingFilterRecyclerView.adapter = bookmarkSortingFilterPickerAdapter
            // Every BookmarkSortType case is listed, in allCases order.
            bookmarkSortingFilterPickerAdapter.sortFilters = BookmarkSortType.allCases

            bookmarkSortingFilterPickerAdapter.callback = { sorting ->
                callback?.let { it1 ->
                    BookmarkSortType.selectedPosition = sorting.value
                    it1(sorting)
                }
            }
        }
    }
}
