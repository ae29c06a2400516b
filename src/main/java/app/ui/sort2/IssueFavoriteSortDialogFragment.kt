/*
 * Offers the issue-favorite sort options as a card inside a transparent dialog that covers the
 * screen, listing IssueFavoriteSortType.allCases. Position and listener come from fields the
 * caller sets before the view is created. The adapter reports through an IssueActionHandler bound
 * to this fragment with 3. Window setup is split: onCreateDialog clears the background, onStart
 * sizes the window to the screen, and onViewCreated installs SortMenuTouchListener on the decor
 * view and zeroes the dim amount.
 */
package app.ui.sort2

import app.content.ui.IssueActionHandler
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bundles.DialogUtils
import app.grid.decoration.PaddingItemDecoration
import app.library.callbacks.SortTypeSelector
import app.ui.binding.CardRelativeRecyclerBinding
import app.ui.sort.IssueFavoriteSortAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class IssueFavoriteSortDialogFragment : DialogFragment() {
    val adapter = IssueFavoriteSortAdapter().apply {
        IssueFavoriteSortType.allCases.let {
            items = it
        }
    }
    /**
     * JvmField exposes this as a plain public field with no getter or setter, so Java code assigns
     * it directly; it is not read inside this class.
     */
    @JvmField
    var sortListener : SortTypeSelector? = null
    var binding : CardRelativeRecyclerBinding? = null

    /**
     * Also a raw field, read only in onCreateView, so a value set after the view exists has no
     * effect until the view is rebuilt.
     */
    @JvmField
    var marginLeft : Int? = null
    @JvmField
    var marginTop : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.anim_up_down)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.windowOf(dialog)?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_relative_recycler, container, false, null)
        // Both margins must be non-null. Example: marginTop 120 and marginLeft 48 give topMargin
        // 135 and leftMargin 48.
        if (marginLeft != null && marginTop != null) {
            var cardParam: RelativeLayout.LayoutParams? = null
            if (binding != null) {
                binding?.card?.layoutParams.let {
                    cardParam = it as? RelativeLayout.LayoutParams
                }
            }
            cardParam?.topMargin = (marginTop?.plus(15)) ?: 0
            cardParam?.leftMargin = marginLeft ?: 0
            binding?.card?.layoutParams = cardParam
        }

        binding?.let { mBinding ->
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(PaddingItemDecoration(LayoutSpecs.dpToPx(16), LayoutSpecs.dpToPx(16), 0, 0))
                adapter = this@IssueFavoriteSortDialogFragment.adapter
                this@IssueFavoriteSortDialogFragment.adapter.apply {
                    IssueFavoriteSortType.allCases.let {
                        items = it
                    }
                    // Refreshes the adapter after reassigning the full case list, which it already
                    // held from construction.
                    notifyDataSetChanged()
                    listener = IssueActionHandler(this@IssueFavoriteSortDialogFragment, 3)
                }
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.decorView?.setOnTouchListener(SortMenuTouchListener(this))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        dialog?.window?.attributes?.dimAmount = 0f
        super.onViewCreated(view, savedInstanceState)
    }
}
