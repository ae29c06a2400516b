/*
 * Completes two different asynchronous replies, chosen by kind, casting fragment and dialog to the
 * types that kind expects. Kind 0 finishes a fast login on the SMS verify screen. On success it
 * starts subscription, profile and library fetches, records the account's email and id, reports
 * the login state, closes the progress dialog and returns to the screen saved as default home. Any
 * other kind fills an interpretation view from a list of horoscopes, with the dialog argument
 * carrying the HoroscopeInterpretation. Arguments whose types don't match the kind throw
 * ClassCastException.
 */
package app.callbacks2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.base.EventCompletion
import app.callback.ActionFunction
import app.callback.LoginEventAction
import app.callbacks.BookmarkIssueIdMapper
import app.callbacks.IssueIdMapper
import app.callbacks.VerifyResultCallback
import app.discover.loadImage
import app.media2.Track
import com.zenmefen.edergi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import app.horoscope2.InterpretationHolder
import app.startup2.StartupHelper
import app.sync.ProfileFetch
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

class MultiStepCallback(
    val kind: Int,
    val fragment: Any,
    val dialog: Any
) : (Any?) -> Unit {

    override fun invoke(fastLoginResponse: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean reply throws here.
                val success = fastLoginResponse as Boolean
                val alertDialog = dialog as AlertDialog
                if (success) {
                    val arrayList = ArrayList<Newsletter>()
                    val arrayList2 = ArrayList<Track>()
                    val fragment = this.fragment as VerifySmsCodeFragment
                    // Both lists start empty and go to NewsletterListHandler, which is the
                    // completion for the active subscriptions fetch.
                    val listsCallback = NewsletterListHandler(
                        arrayList2,
                        arrayList
                    )
                    fragment.viewModel.subscriptionRepository
                        .fetchActiveSubscriptions(VerifyResultCallback(listsCallback, 0))

                    val libraryRepository = fragment.viewModel.libraryRepository
                    // GlobalScope ties this fetch to no lifecycle, so it keeps running after the
                    // fragment is gone.
                    GlobalScope.launch(Dispatchers.IO, block = ProfileFetch(libraryRepository, null))
                    fragment.hideProgress()

                    val editor = Emag.getAppContext().getSharedPreferences(
                        StartupHelper.en(), Context.MODE_PRIVATE
                    ).edit()
                    val emailCompletion = ActionFunction(editor, 2)
                    val account = fragment.viewModel.authRepository.accountStore.account
                    // With no stored account, an empty string is passed instead of an email.
                    emailCompletion.invoke(account?.email ?: "")

                    val idCompletion = LoginEventAction(2)
                    // The id is only reported when an account exists.
                    fragment.viewModel.authRepository.accountStore.account
                        ?.let { idCompletion.invoke(it.id) }

                    val viewModel = fragment.viewModel
                    val loginCompletion = EventCompletion(fragment, 1)
                    // EventCompletion with mode 1 receives the current logged-in state rather than
                    // assuming success.
                    loginCompletion.invoke(viewModel.authRepository.isLoggedIn())
                    fragment.viewModel.authRepository.networkUpdateUser()

                    fragment.viewModel.libraryRepository.fetchFavorites(IssueIdMapper(0))

                    fragment.viewModel.libraryRepository.fetchSubscriptions(BookmarkIssueIdMapper(0))

                    fragment.viewModel.libraryRepository.fetchLibrary(IssueIdMapper(0))

                    // The dialog is closed before any navigation, and the failure branch closes it
                    // too, so both outcomes dismiss it.
                    alertDialog.dismiss()

                    // Navigation needs an attached fragment; when detached, the dialog is still
                    // closed but the back stack and tabs are left alone.
                    if (fragment.isAdded) {
                        NavHostFragment.findNavController(fragment).popBackStack()

                        if (Emag.foregroundActivity != null) {
                            (Emag.foregroundActivity as? HomeActivity)?.refreshAccountMenu()

                            // The stored choice defaults to lbv(), so a user who never saved one
                            // gets the default tab.
                            val defaultHome =
                                fragment.requireActivity().getSharedPreferences(
                                    StartupHelper.gwj(),
                                    Context.MODE_PRIVATE
                                ).getString(StartupHelper.gwj(), StartupHelper.lbv()
                                )
                            if (defaultHome != null) {
                                // A value matching none of the four cases selects no tab and
                                // leaves codeSent as it was.
                                when (defaultHome) {
                                    StartupHelper.lbv() -> {
                                        (Emag.foregroundActivity as? HomeActivity)?.selectDefaultTab()
                                        fragment.codeSent = false
                                    }

                                    StartupHelper.ihx() -> {
                                        (Emag.foregroundActivity as? HomeActivity)?.selectPrimaryTab()
                                        fragment.codeSent = false
                                    }

                                    StartupHelper.xxk() -> {
                                        (Emag.foregroundActivity as? HomeActivity)?.selectTertiaryTab()
                                        fragment.codeSent = false
                                    }

                                    StartupHelper.qdh() -> {
                                        (Emag.foregroundActivity as? HomeActivity)?.selectQuaternaryTab()
                                        fragment.codeSent = false
                                    }
                                }
                            }
                        }
                    }
                } else {
                    alertDialog.dismiss()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val horoscopes = fastLoginResponse as List<Horoscope>?
                val holder = fragment as InterpretationHolder
                holder.horoscopes = horoscopes

                // Picks the horoscope whose id matches the held interpretation's horoscopeId. A
                // null list or no match leaves it null, and the subtitle then gets null text.
                val horoscope: Horoscope? =
                    horoscopes?.firstOrNull { it.id == holder.interpretation?.horoscopeId }

                val binding = holder.binding
                binding.subtitleView.text = horoscope?.name

                val interpretation = dialog as HoroscopeInterpretation?
                val image = interpretation?.image
                val imageView = binding.iconView
                // Prefers the interpretation's own image, else the horoscope's default one.
                val url = if (!image.isNullOrEmpty()) {
                    interpretation?.image
                } else {
                    horoscope?.interpretationDefaultImage
                }
                // The url may be null when neither image is set; loadImage also receives 450f and
                // the placeholder drawable.
                ConfigurationManager.loadImage(450f, imageView, url, R.drawable.placeholder_square)
            }
        }
    }
}
