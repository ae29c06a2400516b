/*
 * Shows a bookmark sort menu as a small card floating in a transparent window that fills the
 * screen. The caller sets marginLeft, marginTop and sortListener before the view is built.
 * onCreateView then offsets the card by those margins, fills the list with the
 * BookmarkSortType.allCases list and installs a PurchaseCallbackFunction tied to this fragment as
 * the adapter's listener. onStart widens the window to full screen, and onViewCreated hands
 * touches on the window's decor view to SortMenuTouchListener.
 */
package app.ui.sort2

import app.base.PurchaseCallbackFunction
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
import app.library.callbacks.SortTypeCallback
import app.ui.binding.CardRelativeRecyclerBinding
import app.ui.sort.BookmarkSortAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class BookmarkSortDialogFragment : DialogFragment() {
    /**
     * Built together with the fragment instance, so its items exist before any view does;
     * onCreateView assigns the same list again and refreshes.
     */
    val adapter = BookmarkSortAdapter().apply {
        BookmarkSortType.allCases.let {
            items = it
        }
    }
    /**
     * Not read anywhere in this class.
     */
    var sortListener : SortTypeCallback? = null
    var binding : CardRelativeRecyclerBinding? = null

    var marginLeft : Int? = null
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
        // Margins apply only when both are set; otherwise the card keeps the layout's own
        // placement. Example: marginTop 100 and marginLeft 40 give topMargin 115 and leftMargin
        // 40, in pixels.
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
                adapter = this@BookmarkSortDialogFragment.adapter
                this@BookmarkSortDialogFragment.adapter.apply {
                    BookmarkSortType.allCases.let {
                        items = it
                    }
                    notifyDataSetChanged()
                    listener = PurchaseCallbackFunction(this@BookmarkSortDialogFragment, 3)
                }
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Stretching the window to fill the screen lets the card's margins position it within the
        // whole window, and lets touches outside the card reach the decor view.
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
