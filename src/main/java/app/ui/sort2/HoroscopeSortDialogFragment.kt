/*
 * Displays the horoscope sort choices as a card floating in a transparent full-screen dialog,
 * listing GenericHoroscopeSortType.allCases. Callers assign marginLeft, marginTop and sortListener
 * before the view is inflated, since onCreateView reads the margins once to shift the card. The
 * adapter's listener becomes a FragmentCallback bound to this fragment with 1. onViewCreated hands
 * touches on the window's decor view to SortMenuTouchListener.
 */
package app.ui.sort2

import app.newspaper.headlines.FragmentCallback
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
import app.newspaper.headlines.PdfFileCallback
import app.ui.binding.CardRelativeRecyclerBinding
import app.ui.sort.HoroscopeSortAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class HoroscopeSortDialogFragment : DialogFragment() {
    /**
     * Filled with the horoscope sort cases at construction; onCreateView assigns the same list
     * again and calls notifyDataSetChanged after attaching the adapter.
     */
    val adapter = HoroscopeSortAdapter().apply {
        GenericHoroscopeSortType.allCases.let {
            items = it
        }
    }
    /**
     * Typed as PdfFileCallback and not read anywhere in this class.
     */
    var sortListener : PdfFileCallback? = null
    var binding : CardRelativeRecyclerBinding? = null

    var marginLeft : Int? = null
    var marginTop : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.anim_up_down)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .apply {
                DialogUtils.windowOf(this)?.setBackgroundDrawableResource(android.R.color.transparent)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_relative_recycler, container, false, null)
        // Skipped unless both margins are non-null, which leaves the layout's default position.
        // Example: marginTop 60 and marginLeft 32 become topMargin 75 and leftMargin 32.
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
                // A vertical linear list; requireContext throws unless the fragment is attached,
                // which holds while onCreateView runs.
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(PaddingItemDecoration(LayoutSpecs.dpToPx(16), LayoutSpecs.dpToPx(16), 0, 0))
                adapter = this@HoroscopeSortDialogFragment.adapter
                this@HoroscopeSortDialogFragment.adapter.apply {
                    GenericHoroscopeSortType.allCases.let {
                        items = it
                    }
                    notifyDataSetChanged()
                    listener = FragmentCallback(this@HoroscopeSortDialogFragment, 1)
                }
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // A full-screen window lets the margins place the card anywhere on screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.decorView?.setOnTouchListener(SortMenuTouchListener(this))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // A zero dim amount keeps the screen behind the menu at full brightness.
        dialog?.window?.attributes?.dimAmount = 0f
        super.onViewCreated(view, savedInstanceState)
    }
}
