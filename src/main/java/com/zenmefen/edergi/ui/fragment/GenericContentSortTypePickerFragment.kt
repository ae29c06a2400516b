/*
 * A full-screen, transparent, undimmed dialog that shows every GenericContentSortType in a list on
 * a card, which can be placed at given screen coordinates. Picking a sort stores it as the
 * selected position for Articles or Interview and then hands it to the callback. A touch down that
 * reaches the window's decor view dismisses the dialog. Callers set callback and
 * positionX/positionY before the view is created.
 */
package com.zenmefen.edergi.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.databinding.FragmentGenericContentSortTypePickerBinding
import com.zenmefen.edergi.ui.adapters.recycler.sorting.SortingFilterPickerAdapter

// contentType is kept in the arguments, so the picker recreated after a rotation or a process
// restore has it too.
class GenericContentSortTypePickerFragment() : DialogFragment() {

    /**
     * Routes through the no-argument constructor the system uses for recreation, putting the value
     * in arguments.
     */
    constructor(contentType: ContentType) : this() {
        arguments = bundleOf("contentType" to contentType)
    }

    /**
     * The getter throws if arguments were never set, and the setter writes into the existing
     * arguments bundle.
     */
    var contentType: ContentType
        get() = requireArguments().getSerializable("contentType") as ContentType
        set(value) = requireArguments().putSerializable("contentType", value)
    private var binding: FragmentGenericContentSortTypePickerBinding? = null
    /**
     * Lazy, so contentType is read only when the list is built, after arguments exist.
     */
    private val sortingFilterPickerAdapter by lazy {
        SortingFilterPickerAdapter(contentType)
    }
    var callback: ((GenericContentSortType) -> Unit)? = null
    /**
     * Plain fields, not kept in arguments, so they do not survive recreation.
     */
    var positionX: Int? = null
    var positionY: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_content_sort_type_picker, container, false)

        // Both coordinates are needed, and the margins apply only when the card sits in a
        // RelativeLayout.
        if (positionX != null && positionY != null) {
            val cardViewParam = binding?.cardview?.layoutParams as? RelativeLayout.LayoutParams
            cardViewParam?.topMargin = positionY!!
            cardViewParam?.leftMargin = positionX!!

            binding?.cardview?.layoutParams = cardViewParam
        }

        prepareSortingPicker()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returning true consumes every touch that reaches the decor view.
        dialog?.window?.decorView?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                dismiss()
            }
            return@setOnTouchListener true
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // A zero dim leaves the screen behind the card undarkened.
        dialog?.window?.attributes?.dimAmount = 0F

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.StatusBarColor)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the window over the whole screen so the card's margins count from the
            // screen edges.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Hides the default dialog background, so only the card is visible.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    private fun prepareSortingPicker() {
        binding?.let {
            it.sortingFilterRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.sortingFilterRecyclerView.adapter = sortingFilterPickerAdapter

            sortingFilterPickerAdapter.setSortFilters(GenericContentSortType.allCases)
            sortingFilterPickerAdapter.setCalllback { sorting ->
                if (callback != null) {
                    // Other content types pass the choice to the callback without storing a
                    // selected position.
                    if (contentType == ContentType.Articles) {
                        GenericContentSortType.setArticleSelectedPosition(sorting.value)
                    } else if (contentType == ContentType.Interview) {
                        GenericContentSortType.setInterviewSelectedPosition(sorting.value)
                    }
                    callback?.let { it(sorting) }
                }
            }
        }
    }
}
