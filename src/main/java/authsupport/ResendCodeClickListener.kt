package authsupport

import android.view.View
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

/**
 * The code page's confirm button: submits the entered code.
 */
class ResendCodeClickListener(private val fragment: VerifySmsCodeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.submitCode()
    }
}
