/*
 * First step of a banner lookup. It picks the interpretation whose id matches the banner's
 * redirect value and stores it in the shared args, even when it is null. It then fetches
 * horoscopes, handing the same args to HoroscopeLookup.
 */
package app.ui.action

import android.os.Bundle
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import app.startup2.StartupHelper

internal class HoroscopeInterpretationLookup(
    private val args: Bundle,
    private val router: ContentRepository,
    private val banner: Banner
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val interpretations = input as List<HoroscopeInterpretation>?
        val interpretation = interpretations?.firstOrNull { it.id == banner.redirectValue }
        args.putSerializable(StartupHelper.uk(), interpretation)
        router.fetchHoroscopes(HoroscopeLookup(args, interpretation))
    }
}
