/*
 * Lets back navigation through only before a code is sent; after that, back presses are consumed
 * and do nothing.
 */
package app.callbacks2

import androidx.activity.OnBackPressedCallback
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

class VerifySmsBackCallback(private val fragment: VerifySmsCodeFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.codeSent) {
            // Disabling first keeps the re-dispatched press from coming back here, and the
            // callback stays disabled afterwards.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
