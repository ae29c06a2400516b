/*
 * Runnable that gets the splash activity's NewsletterLoader view model. It calls a
 * HoroscopeCallback, built from the activity and the integer 4, directly with the repository's
 * cached value, so the callback runs on the caller's thread.
 */
package app.ui.callback2

import app.newsletter.NewsletterLoader
import app.viewmodel2.HoroscopeCallback
import com.zenmefen.edergi.ui.activity.SplashActivity
import com.zenmefen.edergi.ui.activity.getViewModel

internal class SplashViewModelLoader(

    val activity: SplashActivity

) : Runnable {
    override fun run(): Unit {

        val viewModel: NewsletterLoader = this.activity.getViewModel()

        val completion = HoroscopeCallback(this.activity, 4)
        completion.invoke(viewModel.repository.cachedValue())
    }
}
