/*
 * Click listener shared by three views, with kind choosing the action: 0 forwards to a share
 * callback, 1 toggles global playback, and any other value asks to lower a cart item's quantity by
 * one. The target is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.reels

import android.view.View
import app.cart.CartUpdateCallback
import app.cart.CartView
import app.cart.CartViewState
import app.ui.binding.TextFragmentBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.ListenManager

class ClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind selects which of the merged click actions runs
        when (kind) {
            0 -> {
                val zentaBexItemView = target as ZentaBexItemView
                zentaBexItemView.onShareRequest.invoke()
            }
            1 -> {
                // The playback action depends on the current state, so each tap flips between
                // pausing and playing; the icon then shows what the next tap does.
                val isPlaying = ListenManager.isPlaying()
                val textFragmentBinding = target as TextFragmentBinding
                if (isPlaying) {
                    ListenManager.pausePlayer()
                    textFragmentBinding.playPauseButton.setImageResource(R.drawable.play)
                } else {
                    ListenManager.playPlayer()
                    textFragmentBinding.playPauseButton.setImageResource(R.drawable.pause)
                }
            }
            else -> {
                val cartView = target as CartView
                val cartItem = cartView.cartItem
                // A tap with no cartItem is ignored and leaves the view state untouched.
                if (cartItem != null) {
                    cartView.updateState(CartViewState.Loading, false)
                    val function3 = cartView.onUpdateCart
                    if (function3 != null) {
                        // The handler gets a copy with quantity one lower and a delta of -1 (for
                        // example, 3 becomes 2). cartItem itself is not changed, and
                        // CartUpdateCallback receives the view.
                        function3.invoke(
                            cartItem.copy(quantity = cartItem.quantity - 1),
                            -1,
                            CartUpdateCallback(cartView)
                        )
                    }
                }
            }
        }
    }
}
