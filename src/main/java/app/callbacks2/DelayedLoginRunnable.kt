/*
 * Finishes sign-in on the agreement screen when the delay posted by LoadedCallbackHandler expires.
 * It hides the loading animation, rechecks login, refreshes the session, registers account
 * listeners, reports a bundle sign-up, closes the dialog and navigates home. When an activity is
 * in the foreground, it then refreshes the account menu and reselects the stored tab.
 */
package app.callbacks2

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callbacks.BookmarkIssueIdMapper
import app.callbacks.LoginCompletionCallback
import app.res.ids.NavigationFinder
import app.res.ids.navigateHome
import app.startup2.StartupHelper
import app.ui.binding.LottieItemBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment

class DelayedLoginRunnable(
    private val binding: LottieItemBinding,
    private val fragment: UserAgreementFragment,
    private val dialog: AlertDialog,
) : Runnable {
    override fun run() {
        binding.animationView.setVisibility(View.GONE)
        fragment.apply {
            // FragmentResultHandler kind 0 casts the login check result to Boolean: true fetches
            // the app version, false signs out.
            FragmentResultHandler(this, 0).invoke(viewModel.authRepo.checkLogin())
            viewModel.authRepo.refreshSession()
            viewModel.accountRepo.addListener(LoginCompletionCallback())
            viewModel.accountRepo.addObserver(LoginCompletionCallback())
            viewModel.accountRepo.observeLibrary(BookmarkIssueIdMapper(0))
            UserBundleEventCallback().invoke(viewModel.authRepo.localSource.getAccount())
            dialog.dismiss()
            val navigationHelper = NavigationFinder.find(fragment)
            navigationHelper.navigateHome()
            // The foreground activity is cast to HomeActivity, so any other activity fails the
            // cast.
            if (Emag.foregroundActivity != null) {
                (Emag.foregroundActivity as HomeActivity).refreshAccountMenu()
                // Reopen the tab stored in preferences
                val name = fragment.requireActivity().getSharedPreferences(StartupHelper.tabPreferenceKey(), 0).getString(StartupHelper.tabPreferenceKey(), StartupHelper.defaultTabValue())
                // A stored value that matches none of the four tab values selects no tab.
                if (name != null) when (name) {
                    StartupHelper.defaultTabValue() -> (Emag.foregroundActivity as HomeActivity).selectDefaultTab()
                    StartupHelper.primaryTabValue() -> (Emag.foregroundActivity as HomeActivity).selectPrimaryTab()
                    StartupHelper.tertiaryTabValue() -> (Emag.foregroundActivity as HomeActivity).selectTertiaryTab()
                    StartupHelper.quaternaryTabValue() -> (Emag.foregroundActivity as HomeActivity).selectQuaternaryTab()
                }
            }
        }
    }
}
