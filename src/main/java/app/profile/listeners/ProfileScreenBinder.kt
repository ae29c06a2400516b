/*
 * Applies one of two results chosen by kind. Kind 0 lays out the account screen for a user: guests
 * see only the toolbar, the info panel and a disabled send button wired to the phone field, while
 * other users get four vertical lists fed by the fragment's adapters, along with their click
 * handlers. Any other kind looks up a horoscope by id in a list, stores it in a bundle and
 * navigates to the horoscope detail screen with it.
 */
package app.profile.listeners

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.lottery.ui.MultiActionClickListener
import app.startup2.StartupHelper
import app.ui.binding.ProfileFormBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class ProfileScreenBinder(
    private val kind: Int,
    private val binding: Any?,
    private val fragment: Any?
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
    // A null user counts as not a guest, so it gets the full profile layout.
    val isGuest = (o as User?)?.guest == true
    val uiBinding = binding as ProfileFormBindingBase
    val parentFragment = fragment as AccountFragment

    if (isGuest) {
        uiBinding.rootLayout.visibility = View.GONE
        uiBinding.toolbar.visibility = View.VISIBLE
        uiBinding.infoLayout.visibility = View.VISIBLE
        uiBinding.firstList.visibility = View.GONE
        uiBinding.footerLayout.visibility = View.GONE
        uiBinding.contentLayout.visibility = View.GONE
        uiBinding.thirdList.visibility = View.GONE
        uiBinding.fourthList.visibility = View.GONE
        uiBinding.secondList.visibility = View.GONE
        uiBinding.bottomLayout.visibility = View.GONE
        uiBinding.toolbar.setAlpha(1.0f)
        uiBinding.infoLayout.setAlpha(1.0f)

        // On tablets the send button, form and error text get wider side margins; setMargins takes
        // pixels, so the 50 on the left and right is in pixels, not dp.
        if (LayoutSpecs.isTablet()) {
            val shareButton = uiBinding.shareButton
            val layoutParams = shareButton.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(50, 60, 50, 60)
            shareButton.setLayoutParams(layoutParams)

            // These casts are nullable, so a view with no layout parameters is skipped rather than
            // failing.
            val formLayoutParams = uiBinding.formLayout.layoutParams as ViewGroup.MarginLayoutParams?
            formLayoutParams?.setMargins(50, 60, 50, 0)

            val errorTextParams = uiBinding.errorText.layoutParams as ViewGroup.MarginLayoutParams?
            errorTextParams?.setMargins(50, 10, 50, 10)
        }

        // The send button starts almost transparent at 0.1 and disabled, with a background color
        // parsed from a helper string; parseColor throws if that string is not a valid color.
        uiBinding.shareButton.setAlpha(0.1f)
        uiBinding.shareButton.setEnabled(false)
        uiBinding.shareButton.setBackgroundColor(Color.parseColor(StartupHelper.hre()))

        uiBinding.backButton.setOnClickListener(ActionClickListener(parentFragment, 0))
        uiBinding.shareButton.setOnClickListener(SendCodeClickListener(parentFragment, uiBinding))
        // The watcher goes on the fragment's own binding, reached through safe calls, so no
        // watcher is added while that binding is null.
        parentFragment.binding?.phoneInput?.addTextChangedListener(PhoneTextWatcher(parentFragment))
    } else {
        uiBinding.rootLayout.visibility = View.VISIBLE
        uiBinding.toolbar.visibility = View.GONE
        uiBinding.infoLayout.visibility = View.GONE
        uiBinding.firstList.visibility = View.VISIBLE
        uiBinding.footerLayout.visibility = View.GONE
        uiBinding.contentLayout.visibility = View.VISIBLE
        uiBinding.thirdList.visibility = View.VISIBLE
        uiBinding.fourthList.visibility = View.VISIBLE
        uiBinding.secondList.visibility = View.VISIBLE
        uiBinding.bottomLayout.visibility = View.VISIBLE

        // Each list gets a vertical (orientation 1), non-reversed layout manager built on the
        // application context.
        uiBinding.firstList.setLayoutManager(
            LinearLayoutManager(Emag.AppContextHolder.getAppContext(), 1, false)
        )
        uiBinding.firstList.setAdapter(parentFragment.selectionHelper)
        uiBinding.thirdList.setLayoutManager(
            LinearLayoutManager(Emag.AppContextHolder.getAppContext(), 1, false)
        )
        uiBinding.thirdList.setAdapter(parentFragment.profileAdapter)
        uiBinding.fourthList.setLayoutManager(
            LinearLayoutManager(Emag.AppContextHolder.getAppContext(), 1, false)
        )
        uiBinding.fourthList.setAdapter(parentFragment.documentAdapter)
        uiBinding.secondList.setLayoutManager(
            LinearLayoutManager(Emag.AppContextHolder.getAppContext(), 1, false)
        )
        uiBinding.secondList.setAdapter(parentFragment.settingsAdapter)

        uiBinding.favoriteButton.setOnClickListener(MultiActionClickListener(parentFragment, 1))
        uiBinding.contentLayout.setOnClickListener(ClickNoOpListener())
        uiBinding.bottomLayout.setOnClickListener(ProfileClickListener(parentFragment))
        uiBinding.coverImage.setOnClickListener(CoverImageClickListener(parentFragment, 0))
    }
}
            else -> {
                val key = StartupHelper.uh()
                val horoscopeId = (fragment as HoroscopeInterpretation?)?.horoscopeId
                // find returns the first horoscope with a matching id, or null when there is none
                // or either input is null; a null is then stored under the key all the same.
                val horoscope = (o as List<Horoscope>?)?.find {
                    it.id == horoscopeId
                }
                (binding as Bundle).putSerializable(key, horoscope)
                HomeActivity.NavigationHelper.navigateTo(R.id.horoscopeDetailFragment, binding)
            }
        }
    }
}
