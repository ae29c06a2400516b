/*
 * Shows every GenericContentSortType in a card placed at caller-given coordinates, inside a
 * full-screen, undimmed, transparent dialog that closes on any touch the list does not take.
 * onCreateView moves the card when positionX and positionY are set and then calls
 * prepareSortingPicker, which builds the adapter for contentType and lists every sort type. A
 * choice records a remembered position for article or interview content and is then passed to
 * callback. Only contentType lives in the arguments; the coordinates and the callback are plain
 * fields that must be set before the view is created.
 */
package com.zenmefen.edergi.ui.fragment.sort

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
import com.zenmefen.edergi.databinding.FragmentGenericSortTypePickerBinding
import com.zenmefen.edergi.ui.adapters.recycler.sorting.SortingFilterPickerAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * Same dropdown as the bookmark picker, but for content sorting. contentType is passed to the
 * adapter and picks which remembered position is updated. It is kept in the arguments, so the
 * picker recreated after a rotation or a process restore has it too.
 */
class GenericContentSortTypePickerFragment() : DialogFragment() {

    constructor(contentType: ContentType) : this() {
        // The enum is stored as a Serializable, which is how the getter below reads it back.
        arguments = bundleOf("contentType" to contentType)
    }

    private val contentType: ContentType
        get() = requireArguments().getSerializable("contentType") as ContentType
    private var binding: FragmentGenericSortTypePickerBinding? = null
    /**
     * Property initializers run before the secondary constructor's body sets arguments, so a
     * non-lazy adapter would read contentType too early; lazy delays that until
     * prepareSortingPicker.
     */
    private val sortingFilterPickerAdapter by lazy { SortingFilterPickerAdapter(contentType) }
    var callback: ((sorting: GenericContentSortType) -> Unit)? = null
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

        // Needs both coordinates and RelativeLayout params; for pX 12 and pY 100 the card gets a
        // left margin of 12 and a top margin of 115.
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
        // Touches not consumed by the list land on the decor view; any ACTION_DOWN there
        // dismisses, and returning true consumes every event.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismiss()
            }
            true
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // Zero dim leaves the content behind the dropdown fully visible.
        dialog?.window?.attributes?.dimAmount = 0.0f
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.StatusBarColor)
    }

    override fun onStart() {
        super.onStart()
        // A full-screen window keeps the margins screen-relative and lets taps around the card
        // reach the decor view.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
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
            sortingFilterRecyclerView.adapter = sortingFilterPickerAdapter
            // Every GenericContentSortType case is offered, whatever contentType is.
            sortingFilterPickerAdapter.sortFilters = GenericContentSortType.allCases

            // While callback is null, a selection neither records a position nor reports anything.
            sortingFilterPickerAdapter.callback = { sorting ->
                callback?.let { it1 ->
                    // The selected position is remembered per content type
                    if (contentType == ContentType.Article) {
                        GenericContentSortType.articleSelectedPosition = sorting.value
                    } else if (contentType == ContentType.Interview) {
                        GenericContentSortType.interviewSelectedPosition = sorting.value
                    }
                    // For any other ContentType neither field changes, but the choice still
                    // reaches the callback; for Article and Interview the position is stored
                    // first.
                    it1(sorting)
                }
            }
        }
    }
}
