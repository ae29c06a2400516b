/*
 * Starts sending a fast-login code for the phone number typed in the account form. It checks
 * connectivity first and shows a warning snackbar when offline. Otherwise it plays a loading
 * animation, fades the toolbar and info panel, and asks the auth repository to send the code. The
 * response goes through HoroscopeBannerCallback to AnimationResultCallback, which receives the
 * full number, the form bindings and the fragment.
 */
package app.profile.listeners

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import app.ui.binding.ProfileFormBindingBase
import app.ui.misc.HoroscopeBannerCallback

class SendCodeClickListener(
    val fragment: AccountFragment,
    val bindings: ProfileFormBindingBase
) : View.OnClickListener {
    override fun onClick(v: View) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet())
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
        else {
            with(fragment) {
                binding?.loadingAnimation?.apply {
                    setAnimation(R.raw.send_code)
                    speed = 0.8f
                    playAnimation()
                }
                with (bindings) {
                    toolbar.alpha = 0.2f
                    infoLayout.alpha = 0.2f
                    loadingAnimation.visibility = View.VISIBLE
                }
                // The raw digits follow a fixed prefix; this same string is used as the request
                // number and passed to the callback.
                val mobile = "905" + bindings.phoneInput.rawText
                val viewModel = fragment.viewModel
                val callback = AnimationResultCallback(mobile, bindings, fragment)
                val request = SendCodeRequest(mobile, CodePurpose.FastLogin)
                val completion = HoroscopeBannerCallback(callback, 0)
                // Sends the request from a background coroutine
                viewModel.authRepository.sendCode(request) { completion(it) }
            }
        }
    }
}
