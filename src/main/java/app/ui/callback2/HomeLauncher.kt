/*
 * Runnable that starts HomeActivity from the application context through ActivityUtils, passing
 * null and a fixed integer argument.
 */
package app.ui.callback2

import app.helpers.ActivityUtils
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity

class HomeLauncher : Runnable {
    override fun run(): Unit {
        ActivityUtils.startActivity(
            Emag.Companion.getAppContext(),
            HomeActivity::class.java,
            null,
            268435456
        )
    }
}
