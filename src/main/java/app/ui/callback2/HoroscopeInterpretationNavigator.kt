/*
 * First step of opening a horoscope interpretation. It finds the interpretation whose id equals
 * interpretationId and stores it in a fresh bundle. It then asks the content repository for the
 * horoscopes, handing over a HoroscopeNavigator that carries the bundle and the interpretation to
 * finish the navigation.
 */
package app.ui.callback2

import android.os.Bundle
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.ui.activity.HomeActivity

internal class HoroscopeInterpretationNavigator(

    val activity: HomeActivity,
    val interpretationId: String

) : (List<HoroscopeInterpretation>?) -> Unit {
    override fun invoke(
        list: List<HoroscopeInterpretation>?
    ) {
        val bundle = Bundle()
        val interpretation: HoroscopeInterpretation? =
            list?.firstOrNull { it.id == this.interpretationId }

        // The value is put even when no match is found, or the list is null, so the bundle can
        // hold null under this key and the horoscope request still goes ahead.
        bundle.putSerializable(
            app.startup2.StartupHelper.uk(),
            interpretation
        )

        val viewModel = this.activity.viewModel
        val horoscopeNavigator = HoroscopeNavigator(activity, bundle, interpretation)

        // Loads the horoscopes and then opens the matching one
        viewModel.contentRepository.getHoroscopes(horoscopeNavigator)
    }
}
