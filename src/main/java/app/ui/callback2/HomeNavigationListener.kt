/*
 * Reacts to each navigation destination change in HomeActivity by setting the bottom navigation,
 * the mini player and the status bar. Five top-level sections, and any destination without its own
 * branch, show the bottom bar, re-check mini player visibility and use the light status bar. Most
 * other listed destinations hide both bars. Paper and performance decide by whether the user is a
 * guest. Each of the five top-level sections also hands its own object to the view model's obtain.
 * For guests, four of them write a section-specific value to the same shared-preferences key.
 */
package app.ui.callback2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.callbacks.UiEventCallback
import app.callbacks.VerifyResultCallback
import app.issue.list.AdditionsComponent
import app.library.callbacks.DispatchLambda
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.getViewModel

// Adjusts the bottom navigation, mini player and status bar for each destination
internal class HomeNavigationListener(

    val activity: HomeActivity

) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the destination id is read; controller and arguments are ignored, so a destination
        // always gets the same chrome apart from the guest checks.
        when (destination.id) {

            R.id.homeFragment -> {

                this.activity.showBottomNav()
                this.activity.updateMiniPlayerVisibility()
                this.activity.applyLightStatusBar()

                // Home is the only top-level section that passes something to obtain but never
                // writes the guest preference value.
                this.activity.getViewModel().obtain(
                    DispatchLambda(this.activity, 3)
                )

            }

            R.id.magazinesFragment -> {

                this.activity.showBottomNav()
                this.activity.updateMiniPlayerVisibility()
                this.activity.applyLightStatusBar()

                this.activity.getViewModel().obtain(
                    UiEventCallback(this.activity, 3)
                )

                // Every section uses the key from StartupHelper.gwj(), in a preferences file of
                // the same name, so the key holds the last section a guest visited. For example, a
                // guest visiting magazines and then settings leaves the ihx() value there. apply()
                // updates the in-memory preferences at once and writes to disk in the background.
                if (this.activity.getViewModel().isGuest()) {

                    this.activity.getSharedPreferences(
                        app.startup2.StartupHelper.gwj(),
                        0
                    ).edit()
                        .putString(
                            app.startup2.StartupHelper.gwj(),
                            app.startup2.StartupHelper.qdh()
                        )
                        .apply()
                }
            }

            R.id.articlesFragment -> {

                this.activity.showBottomNav()
                this.activity.updateMiniPlayerVisibility()
                this.activity.applyLightStatusBar()
                // Articles is the only section that passes an AccountRepository built from the
                // activity; the others pass a callback built from the activity and an integer.
                this.activity.getViewModel().obtain(
                    AccountRepository(this.activity)
                )

                if (this.activity.getViewModel().isGuest()) {

                    this.activity.getSharedPreferences(
                        app.startup2.StartupHelper.gwj(),
                        0
                    ).edit()
                        .putString(
                            app.startup2.StartupHelper.gwj(),
                            app.startup2.StartupHelper.lbv()
                        ).apply()

                }
            }

            R.id.settingsFragment -> {
                this.activity.showBottomNav()
                this.activity.updateMiniPlayerVisibility()
                this.activity.applyLightStatusBar()
                this.activity.getViewModel().obtain(
                    VerifyResultCallback(this.activity, 2)
                )

                if (this.activity.getViewModel().isGuest()) {

                    this.activity.getSharedPreferences(
                        app.startup2.StartupHelper.gwj(),
                        0
                    ).edit()
                        .putString(
                            app.startup2.StartupHelper.gwj(),
                            app.startup2.StartupHelper.ihx()
                        ).apply()
                }
            }

            R.id.issuesFragment -> {

                this.activity.showBottomNav()
                this.activity.updateMiniPlayerVisibility()
                this.activity.applyLightStatusBar()

                this.activity.getViewModel().obtain(
                    AdditionsComponent(this.activity, 1)
                )

                if (this.activity.getViewModel().isGuest()) {

                    this.activity.getSharedPreferences(
                        app.startup2.StartupHelper.gwj(),
                        0
                    ).edit()
                        .putString(
                            app.startup2.StartupHelper.gwj(),
                            app.startup2.StartupHelper.xxk()
                        ).apply()
                }
            }

            // These screens hide the bottom bar and the mini player but keep the light status bar;
            // they make no view-model call and write no preference.
            R.id.magazineDetailFragment,
            R.id.issueDetailFragment,
            R.id.paymentFragment -> {

                this.activity.hideBottomNav()
                this.activity.hideMiniPlayer()
                this.activity.applyLightStatusBar()

            }

            // Login is the only destination that applies the transparent status bar. Every other
            // branch applies the light one, so leaving login for any destination restores it.
            R.id.loginFragment -> {

                this.activity.hideBottomNav()
                this.activity.hideMiniPlayer()
                this.activity.applyTransparentStatusBar()

            }

            // Plans, and offers below, get the same result as the detail screens above, each in
            // its own branch.
            R.id.plansFragment -> {

                this.activity.hideBottomNav()
                this.activity.hideMiniPlayer()
                this.activity.applyLightStatusBar()

            }

            R.id.offersFragment -> {

                this.activity.hideBottomNav()
                this.activity.hideMiniPlayer()
                this.activity.applyLightStatusBar()

            }

            // Paper and performance always use the light status bar; only the bar visibility
            // depends on the guest check below.
            R.id.paperFragment,
            R.id.performanceFragment -> {

                this.activity.applyLightStatusBar()

                // A guest sees these screens without the bottom bar or mini player; a signed-in
                // user gets the top-level chrome, but with no obtain call and no preference write.
                if (this.activity.getViewModel().isGuest()) {
                    this.activity.hideBottomNav()
                    this.activity.hideMiniPlayer()
                } else {
                    this.activity.showBottomNav()
                    this.activity.updateMiniPlayerVisibility()
                }

            }

            // Same end state as the detail screens, with the status bar applied before the bars
            // are hidden.
            R.id.additionsFragment,
            R.id.articleCategoryHorizontalFragment -> {

                this.activity.applyLightStatusBar()
                this.activity.hideBottomNav()
                this.activity.hideMiniPlayer()

            }

            else -> {

                // A destination without its own branch shows the bottom bar by default, so a new
                // screen that should hide it needs its own case above.
                this.activity.showBottomNav()
                this.activity.updateMiniPlayerVisibility()
                this.activity.applyLightStatusBar()

            }
        }
    }
}
