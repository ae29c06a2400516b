/*
 * Reacts to a loaded result for the agreement or profile-editing screen, where first and second
 * hold kind-specific objects. For kind 0 they are the dialog and the animation binding: an
 * accepted result starts newsletter, profile and email work, posts a sign-up event and schedules
 * DelayedLoginRunnable, while a rejected one closes the dialog and restores the footer. Otherwise
 * they are the search form binding and the current profile, used to fill and preselect the city
 * dropdown.
 */
package app.callbacks2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.zenmefen.edergi.ui.fragment.BaseFragment
import app.callback.MultiCaseAction
import app.callbacks.ArticlesResourceCallback
import app.playback.NewsletterPlaybackCallback
import app.startup2.StartupHelper
import app.sync.ProfileFetch
import app.ui.binding.LottieItemBinding
import app.ui.binding.SearchFormBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadedCallbackHandler(
    private val target: BaseFragment,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as UserAgreementFragment
                val accepted = value as Boolean
                val mDialog = first as AlertDialog
                val binding = second as LottieItemBinding
                if (accepted) {
                    val artTitles = ArrayList<String>()
                    val artContents = ArrayList<String>()
                    // Both lists are created new and empty for each accepted result, so nothing
                    // from an earlier call carries over.
                    fragment.viewModel.newsletterRepo.fetchNewsletters(ArticlesResourceCallback(NewsletterPlaybackCallback(1, artContents, artTitles), 0))
                    // The profile fetch runs in GlobalScope on the IO dispatcher, so it is not
                    // cancelled along with the fragment.
                    GlobalScope.launch(Dispatchers.IO, block = ProfileFetch(fragment.viewModel.accountRepo, null))
                    val editor = Emag.getAppContext().getSharedPreferences(StartupHelper.emailPreferencesName(), 0).edit()
                    val saveEmail = MultiCaseAction(editor, 3)
                    // With no account or no email, an empty string is passed to the editor action.
                    saveEmail.invoke(fragment.viewModel.authRepo.localSource.getAccount()?.email ?: "")
                    GenericEventManager.postSignUpEvent()
                    // The finishing steps run on the main thread after 1000 ms, and the dialog
                    // stays open until then.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedLoginRunnable(binding, fragment, mDialog), 1000)
                } else {
                    mDialog.dismiss()
                    binding.animationView.setVisibility(View.GONE)
                    // Alpha 1.0 makes the footer and the more button fully opaque again, and the
                    // button is re-enabled so it can be tapped again.
                    binding.footer.setAlpha(1.0f)
                    binding.moreButton.setAlpha(1.0f)
                    binding.moreButton.setEnabled(true)
                }
            }
            else -> {
                val f = target as UpdateProfileFragment
                val cityList = value as List<City>?
                cityList?.let { cities ->
                    f.cities = cities
                    val cityNames = cities.map { it.name }
                    val binding = first as SearchFormBinding
                    binding.categoryDropdown.setAdapter(ArrayAdapter(Emag.getAppContext(), android.R.layout.simple_dropdown_item_1line, cityNames))
                    // Preselect the city stored in the profile
                    val initialCityName = cities.find { c -> (second as Profile?)?.let { profile -> c.id == profile.cityId } ?: false }
                    // Only a found city with a non-empty name is written; passing false keeps the
                    // dropdown from filtering and opening its suggestions.
                    if (!initialCityName?.name.isNullOrEmpty()) binding.categoryDropdown.setText(initialCityName?.name ?: "", false)
                }
            }
        }
    }
}
