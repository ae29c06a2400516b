/*
 * Lists all ScreenshotSortType cases in a card that floats over a transparent, undimmed window
 * covering the whole screen. onCreateView places the card from leftOffset and topOffset, which
 * therefore need values before the view is created, then connects the list to an adapter held by
 * the fragment whose listener is built from this dialog. onStart sizes the window to fill the
 * screen, and the touch handler from onViewCreated dismisses the dialog whenever a press lands
 * outside the card's visible area.
 */
package app.ui.sort2

import app.ui.callbacks.FragmentResultCallback
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CardRelativeRecyclerBinding
import app.library.callbacks.SortTypeSelectedHandler
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.grid.decoration.PaddingItemDecoration
import app.ui.sort.ScreenshotSortAdapter

class ScreenshotSortDialog : DialogFragment() {
    var binding: CardRelativeRecyclerBinding? = null
    /**
     * The items are assigned here and again in onCreateView right before refresh(), so both paths
     * hold the full case list.
     */
    val adapter = ScreenshotSortAdapter().apply { items = ScreenshotSortType.allCases }

    var sortListener: SortTypeSelectedHandler? = null
    var leftOffset: Int? = null
    var topOffset: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedCornersDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the card visible, with the screen behind
        // showing around it.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_relative_recycler, container, false, null)

        // Skipped unless both offsets are non-null. Example: topOffset 300 and leftOffset 60 yield
        // topMargin 315 and leftMargin 60.
        if (leftOffset != null && topOffset != null) {
            val layoutParams = binding?.card?.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.topMargin = if (topOffset != null) topOffset!! + 15 else 0
            layoutParams?.leftMargin = if (leftOffset != null) leftOffset!! else 0

            binding?.card?.layoutParams = layoutParams
        }

        binding?.recyclerView?.run {
            this.layoutManager = LinearLayoutManager(requireContext())
            val leftRightSpacing = LayoutSpecs.dpToPx(16)
            val topBottomSpacing = LayoutSpecs.dpToPx(16)
            addItemDecoration(PaddingItemDecoration(leftRightSpacing, topBottomSpacing, 0, 0))
            val sortAdapter = this@ScreenshotSortDialog.adapter
            adapter = sortAdapter
            sortAdapter.items = ScreenshotSortType.allCases
            sortAdapter.refresh()
            sortAdapter.listener = FragmentResultCallback(this@ScreenshotSortDialog, 1)
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Full-screen size, set once the window exists at onStart, means presses anywhere outside
        // the card still reach this window's touch handler.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dismiss when a touch lands outside the dialog's content
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val outRect = Rect()
                binding?.card?.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                    dismiss()
                }
            }
            // True consumes each touch the decor view receives, so moves and releases are
            // swallowed too.
            true
        }

        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        dialog?.window?.attributes?.dimAmount = 0f
        super.onViewCreated(view, savedInstanceState)
    }
}
