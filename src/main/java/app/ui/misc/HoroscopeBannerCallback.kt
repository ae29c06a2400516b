/*
 * Routes results by kind. Kinds 0 and 1 forward a Boolean to an animation callback or an
 * authorization callback. Any other kind finds which horoscope a Banner points at and opens the
 * horoscope screen. The selection is not sent as navigation arguments, because the bundle is null.
 * It is written into the shared BundleStore extras, and those writes happen before navigateTo.
 */
package app.ui.misc

import app.home.listeners.AuthorizationResultCallback
import app.profile.listeners.AnimationResultCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.ui.activity.HomeActivity
import app.crypto.BundleStore

class HoroscopeBannerCallback(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val success = arg as Boolean
                (target as AnimationResultCallback).invoke(success)
                Unit
            }
            1 -> {
                // Unlike kind 0, this branch accepts a null argument and forwards it.
                val resource = arg as Boolean?
                (target as AuthorizationResultCallback).invoke(resource)
                Unit
            }
            else -> {
                val horoscopes = arg as List<Horoscope>?
                val banner = target as Banner
                val targetHoroscope = horoscopes?.find { it.id == banner.redirectValue }
                // Without a match the index of null is stored, which is -1
                val selectedIndex = if (horoscopes != null) horoscopes.indexOf(targetHoroscope) else 0

                // The horoscopes list being null stores index 0. A list with no match stores -1.
                BundleStore.instance().extras.putInt(app.startup2.StartupHelper.uwg(), selectedIndex)
                // The raw redirectValue is stored next to the index, so the id is still available
                // when the index is -1 or 0.
                BundleStore.instance().extras.putString(app.startup2.StartupHelper.bas(), banner.redirectValue)

                HomeActivity.navigateTo(R.id.horoscopeFragment, null)
                Unit
            }
        }
    }
}
