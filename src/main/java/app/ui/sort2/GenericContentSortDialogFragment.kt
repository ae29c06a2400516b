/*
 * Presents a sort menu for generic content, showing the GenericContentSortType.allCases list in a
 * RecyclerView inside a card that caller-supplied margins can offset. The adapter is created
 * lazily, so it reads contentType from the arguments only on first use. Window setup is split:
 * onCreateDialog clears the background, onStart sizes the window to the screen, and onViewCreated
 * installs the touch listener and removes dimming.
 */
package app.ui.sort2

import app.content.ui.ResultHandler
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bundles.DialogUtils
import app.grid.decoration.PaddingItemDecoration
import app.ui.binding.CardRelativeRecyclerBinding
import app.ui.sort.ContentSortAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import ui.collection2.SortTypeCallback

/**
 * Content sort menu drawn as a floating card over a transparent full-screen window. contentType is
 * fixed at construction and kept in the arguments, so the menu recreated after a rotation or a
 * process restore has it too. marginLeft, marginTop and sortListener must be set before
 * onCreateView, the only place the margins are read.
 */
class GenericContentSortDialogFragment() : DialogFragment() {
    /**
     * The framework recreates fragments through the no-argument constructor, which leaves
     * arguments empty; only this constructor supplies the contentType key.
     */
    constructor(contentType : ContentType) : this() {
        arguments = bundleOf("contentType" to contentType)
    }

    /**
     * Read from arguments on every access. requireArguments throws if no arguments are attached,
     * and the cast fails if the key is absent, so a fragment built with the no-argument
     * constructor alone cannot use this.
     */
    val contentType : ContentType
        get() = requireArguments().getSerializable("contentType") as ContentType
    /**
     * Lazy because a plain initializer would run inside the primary constructor, before the
     * secondary constructor stores the arguments. Here contentType is copied into the adapter on
     * first use in onCreateView.
     */
    val adapter by lazy { ContentSortAdapter().apply {
        this.contentType = this@GenericContentSortDialogFragment.contentType
        GenericContentSortType.allCases.let {
            items = it
        }
    } }
    var sortListener : SortTypeCallback? = null
    var binding : CardRelativeRecyclerBinding? = null

    var marginLeft : Int? = null
    var marginTop : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.anim_up_down)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState)
                    .apply {
                        DialogUtils.windowOf(this)?.setBackgroundDrawableResource(android.R.color.transparent)
                    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.card_relative_recycler,
                container,
                false,
                null
        )
        // Both margins are required, and the top margin gains 15 extra pixels. For example,
        // marginTop 80 with marginLeft 24 yields topMargin 95 and leftMargin 24.
        if (marginLeft != null && marginTop != null) {
            var cardParam: RelativeLayout.LayoutParams? = null
            if (binding != null) {
                cardParam = binding?.card?.layoutParams as? RelativeLayout.LayoutParams
            }
            cardParam?.topMargin = (marginTop?.plus(15)) ?: 0
            cardParam?.leftMargin = marginLeft ?: 0
            binding?.card?.layoutParams = cardParam
        }

        binding?.let { mBinding ->
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                        PaddingItemDecoration(
                                LayoutSpecs.dpToPx(16),
                                LayoutSpecs.dpToPx(16),
                                0,
                                0
                        )
                )
                adapter = this@GenericContentSortDialogFragment.adapter
                this@GenericContentSortDialogFragment.adapter.apply {
                    GenericContentSortType.allCases.let {
                        items = it
                    }
                    notifyDataSetChanged()
                    // The adapter's listener is a ResultHandler bound to this fragment with 5;
                    // sortListener itself is not read inside this class.
                    listener = ResultHandler(this@GenericContentSortDialogFragment, 5)
                }
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog
                ?.window
                ?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        dialog?.window?.decorView?.setOnTouchListener(
                SortMenuTouchListener(
                        this
                )
        )
        setStyle(
                STYLE_NO_FRAME,
                android.R.style.Theme_Translucent_NoTitleBar
        )
        // A dim amount of zero keeps the content behind the floating card undarkened.
        dialog?.window?.attributes?.dimAmount = 0f
        super.onViewCreated(
                view,
                savedInstanceState
        )
    }
}
