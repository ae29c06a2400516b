package app.callbacks2

import android.os.Bundle
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.response.auth.CheckBundleResponseDTO
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

class CheckBundleResultHandler(val fragment: VerifySmsCodeFragment) :
    (CheckBundleResponseDTO) -> Unit {

    override fun invoke(checkBundleResponse: CheckBundleResponseDTO) {
        val binding = fragment.binding
        binding?.animationView?.pauseAnimation()

        val bundle = Bundle()
        bundle.putBoolean(
            StartupHelper.qul(),
            checkBundleResponse.isBundle ?: false
        )
        bundle.putString(StartupHelper.gd(), fragment.mobile)
        bundle.putString(
            StartupHelper.s(),
            fragment.binding?.smsView?.enteredCode
        )

        // Navigation runs only while the fragment is attached. Otherwise the result is dropped and
        // codeSent stays set.
        if (fragment.isAdded) {
            S1.c_2.a(fragment).m()
            HomeActivity.navigate(2131428326, bundle)

            fragment.codeSent = false
        }
    }
}
