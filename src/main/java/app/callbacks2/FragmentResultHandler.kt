/*
 * Consumes a result value for one of three fragments picked by kind, and casts both the fragment
 * and the value to what that kind expects. Kind 0 turns an agreement answer into a version fetch
 * or a sign-out, kind 1 opens the subscription dialog with a bitmap, and any other kind saves
 * interests once a profile is loaded.
 */
package app.callbacks2

import android.graphics.Bitmap
import com.zenmefen.edergi.ui.fragment.BaseFragment
import app.callbacks.CompletionCallback
import app.callbacks.SurveyOptionCallback
import app.content.ui.DialogResultHandler
import app.home.listeners.SubscribeDialogFunction
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.callbacks.LoginCompletionCallback

class FragmentResultHandler(private val target: BaseFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as UserAgreementFragment
                // The value must be a non-null Boolean, since null fails the cast;
                // DelayedLoginRunnable passes its login check result here.
                val accepted = value as Boolean
                if (accepted) fragment.viewModel.versionsRepo.fetchVersion(CompletionCallback(LoginCompletionCallback(), 0))
                else fragment.viewModel.authRepo.signOut(SurveyOptionCallback(DialogResultHandler(fragment, 2), 0))
            }
            1 -> {
                val fragment = target as IssuesFragment
                val bitmap = value as Bitmap
                // The dialog is shown on the activity's fragment manager, so it belongs to the
                // activity rather than to this fragment.
                SubscriptionDialogFragment.SubscriptionDialogLauncher.show(bitmap, fragment.issue, fragment.requireActivity().supportFragmentManager, SubscribeDialogFunction(fragment))
            }
            else -> {
                // A null profile skips the save; only the profile's presence is checked, not its
                // contents.
                val profile = value as Profile?
                if (profile != null) {
                    val fragment = target as UpdateProfileFragment
                    // Saves the selected interests in the background
                    fragment.viewModel.setInterests(fragment.interestAdapter.selectedCodes) { DialogResultHandler(DialogResultHandler(fragment, 3), 1)(it) }
                }
            }
        }
    }
}
