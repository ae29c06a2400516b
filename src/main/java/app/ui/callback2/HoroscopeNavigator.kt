/*
 * Second step of opening a horoscope interpretation. Given the loaded horoscopes, it switches to
 * the default tab and adds the horoscope whose id equals the interpretation's horoscopeId to the
 * bundle prepared in the first step. It then navigates to the horoscope detail destination.
 */
package app.ui.callback2

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.ui.activity.HomeActivity

internal class HoroscopeNavigator(
    val activity: HomeActivity,
    val arguments: Bundle,
    val interpretation: HoroscopeInterpretation?
) : (List<Horoscope>?) -> Unit {
    override fun invoke(

        list: List<Horoscope>?

    ) {

        this.activity.selectDefaultTab()

        val key = app.startup2.StartupHelper.uh()
        // A null list yields a null horoscope; the null is still stored and navigation still
        // happens.
        val horoscope: Horoscope? = list?.firstOrNull { it.id == interpretation?.horoscopeId }

        // arguments is the bundle built by HoroscopeInterpretationNavigator, so this adds to it in
        // place; it then holds both the interpretation and the horoscope.
        arguments.putSerializable(key, horoscope)

        // The interpretation's detail page, as the interpretation rows open it.
        this.activity.navController.navigate(
            R.id.push_horoscope_detail,
            arguments,
            null
        )
    }
}
