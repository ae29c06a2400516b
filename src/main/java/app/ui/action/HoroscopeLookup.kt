/*
 * Second step of the banner lookup. It picks the horoscope matching the interpretation's
 * horoscopeId, adds it to the same args bundle, and opens the interpretation detail screen.
 */
package app.ui.action

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.ui.activity.HomeActivity
import app.startup2.StartupHelper

internal class HoroscopeLookup(
    private val args: Bundle,
    private val interpretation: HoroscopeInterpretation?
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val horoscopes = input as List<Horoscope>?
        val horoscope = horoscopes?.firstOrNull { it.id == interpretation?.horoscopeId }
        args.apply {
            putSerializable(StartupHelper.uh(), horoscope)
        }
        // Navigation happens even when no horoscope matched, with null stored under the key.
        HomeActivity.NavigationHelper.navigateTo(
            R.id.horoscope_interpretation_detail_fragment,
            args
        )
    }
}
