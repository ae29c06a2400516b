package authsupport

import android.view.MotionEvent
import android.view.View
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

/**
 * Touches on the code page's scrolling content hide the keyboard; the touch is left unconsumed.
 */
class SmsTouchListener(private val fragment: VerifySmsCodeFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        fragment.prepareViews()
        return false
    }
}
