/*
 * Shows the ListenerSpeedType choices in a card that floats just above and to the left of a screen
 * point given by screenLocation. Because the card's size is unknown until layout, onCreateView
 * parks it far off screen and onStart waits for the first global layout to move it next to that
 * point. onCreateView also wires the speed list and makes sure a shared selected position exists
 * before the adapter's listener is attached. The window is transparent and full screen, and a
 * press outside the card dismisses it.
 */
package app.ui.sort2

import app.ui.callbacks.LayoutToggleAction
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter2.SpeedAdapter
import app.ui.binding.CardListBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ListenerSpeedType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.grid.decoration.PaddingItemDecoration
import app.ui.helper.SpeedSelectionCallback

class ListenerSpeedDialog : DialogFragment() {
    var binding: CardListBindingBase? = null
    val adapter = SpeedAdapter().apply { speedTypes = ListenerSpeedType.allCases }

    var speedHelper: SpeedSelectionCallback? = null
    /**
     * Anchor point with screen x at index 0 and y at index 1; the caller must set it before
     * onStart's layout pass reads it.
     */
    var screenLocation = intArrayOf(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedCornersDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_list, container, false, null)
        // Keep the card off screen until its real position is known in onStart
        val layoutParams = binding?.cardView?.layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.topMargin = 50000
        layoutParams?.leftMargin = 50000
        binding?.cardView?.layoutParams = layoutParams


        binding?.itemList?.run {
            this.layoutManager = LinearLayoutManager(requireContext())
            val leftRightSpacing = LayoutSpecs.dpToPx(16)
            val topBottomSpacing = LayoutSpecs.dpToPx(16)
            addItemDecoration(PaddingItemDecoration(leftRightSpacing, topBottomSpacing, 0, 0))
            val speedAdapter = this@ListenerSpeedDialog.adapter
            adapter = speedAdapter
            speedAdapter.speedTypes = ListenerSpeedType.allCases
            speedAdapter.refresh()
            // selectedPosition lives on ListenerSpeedType rather than in this dialog, so it is
            // shared beyond this instance; when nothing is set yet it falls back to NORMAL's
            // value.
            if (ListenerSpeedType.selectedPosition == null) {
                ListenerSpeedType.selectedPosition = ListenerSpeedType.NORMAL.value
            }
            speedAdapter.listener = LayoutToggleAction(this@ListenerSpeedDialog, 1)
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        binding?.contentLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so the card is positioned once per onStart, after
                // it has a measured size.
                binding?.contentLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                binding?.cardView?.let {
                    val layoutParams =
                        binding?.cardView?.layoutParams as? RelativeLayout.LayoutParams
                    // Example: anchor (900, 1600), a card 300 by 400 px, and 16 dp = 32 px, 8 dp =
                    // 16 px give topMargin 1600 - 432 = 1168 and leftMargin 900 - 284 = 616, so
                    // the card ends 32 px above the anchor and its right edge sits 16 px right of
                    // it.
                    layoutParams?.topMargin =
                        screenLocation[1] - (it.height + LayoutSpecs.dpToPx(16))
                    layoutParams?.leftMargin =
                        screenLocation[0] - (it.width - LayoutSpecs.dpToPx(8))
                    binding?.cardView?.layoutParams = layoutParams
                }
            }
        })
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dismiss when a touch lands outside the dialog's content
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val outRect = Rect()
                // The card's on-screen rect; it stays empty when binding is null, which makes any
                // press dismiss.
                binding?.cardView?.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                    dismiss()
                }
            }
            true
        }

        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        dialog?.window?.attributes?.dimAmount = 0f
        super.onViewCreated(view, savedInstanceState)
    }
}
