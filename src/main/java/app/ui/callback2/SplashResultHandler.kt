/*
 * Handles the splash login result. A true result marks the user logged in and defers to
 * runAfterAccountCheck with a SplashReadyAction; otherwise the config is marked loaded and the
 * activity goes straight home.
 */
package app.ui.callback2

import com.zenmefen.edergi.ui.activity.SplashActivity

class SplashResultHandler(
    val activity: SplashActivity
) : (Boolean?) -> Unit {
    override fun invoke(

        connected: Boolean?

    ): Unit {
        // A null result counts as false; settingsLoaded is set in both branches.
        val loggedIn = connected == true
        activity.userLoggedIn = loggedIn
        activity.settingsLoaded = true

        if (loggedIn) {
            activity.runAfterAccountCheck(SplashReadyAction(activity))

        } else {
            activity.configLoaded = true
            activity.navigateToHome()
        }
    }
}
