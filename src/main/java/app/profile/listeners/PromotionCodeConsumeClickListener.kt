/*
 * On click, dims, disables and recolors the consume button, then reads the code typed in the
 * fragment's input field. It asks the fragment's view model to consume that code, and a mode 1
 * PromotionCallback receives the result along with the button and fragment.
 */
package app.profile.listeners

import android.graphics.Color
import android.view.View
import app.ui.misc.PromotionCallback
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment
import com.google.android.material.button.MaterialButton

class PromotionCodeConsumeClickListener(
    val button: MaterialButton,
    val fragment: RegisterPromotionFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with (button) {
            alpha = 0.1f
            // A disabled button ignores further clicks while the request is pending.
            isEnabled = false
            setBackgroundColor(Color.parseColor(app.startup2.StartupHelper.hre()))
        }
        with (fragment) {
            val viewModel = viewModelLazy.value
            val code = binding?.inputField?.text.toString()
            val completion = PromotionCallback(1, button, fragment)
            // The repository sends the code from a background coroutine
            viewModel.consumePromotion(code) { completion(it) }
        }
    }
}
