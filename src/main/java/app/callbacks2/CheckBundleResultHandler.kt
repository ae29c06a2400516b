/*
 * Handles the bundle-check reply during SMS sign-up. It pauses the fragment's loading animation
 * and packs three values into a Bundle under keys from StartupHelper: the bundle flag, with null
 * stored as false, the mobile number and the entered code. Navigation then replaces the verify
 * screen with the user agreement screen, carrying that Bundle.
 */
package app.callbacks2

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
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

        // Skipped when detached, since findNavController needs an attached fragment; codeSent then
        // stays as it was.
        if (fragment.isAdded) {
            NavHostFragment.findNavController(fragment).popBackStack()
            HomeActivity.navigate(R.id.userAgreementFragment, bundle)

            fragment.codeSent = false
        }
    }
}
