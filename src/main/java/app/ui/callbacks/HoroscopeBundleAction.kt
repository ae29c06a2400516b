/*
 * Result handler chosen by type. Type 0 puts the horoscope matching the interpretation's
 * horoscopeId into the given Bundle and navigates to the horoscope detail screen. Any other type
 * shows the subscription dialog for an Issue with the Bitmap result, passing
 * HeadlinePreviewOpener(fragment)::invoke as its callback.
 */
package app.ui.callbacks

import android.graphics.Bitmap
import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment
import app.newspaper.headlines.HeadlinePreviewOpener

class HoroscopeBundleAction(val type: Int, val target: Any?, val resource: Any?) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (type == 0) {
            val horoscope = result as? List<Horoscope>
            val bundle = target as Bundle
            // If nothing matches, or the result is not a horoscope list, null is stored under the
            // key; when resource is not a HoroscopeInterpretation, the id compared is null.
            bundle.putSerializable(
                app.startup2.StartupHelper.uh(),
                horoscope?.firstOrNull { it.id == (resource as? HoroscopeInterpretation)?.horoscopeId })
            HomeActivity.navigateTo(R.id.horoscopeDetailFragment, bundle)
        } else {
            val fragment = resource as NewspaperHeadlinesFragment
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            SubscriptionDialogFragment.show(
                result as Bitmap,
                target as Issue,
                supportFragmentManager,
                HeadlinePreviewOpener(fragment)::invoke
            )
        }
    }
}
