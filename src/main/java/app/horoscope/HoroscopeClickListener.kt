/*
 * Opens the horoscope detail screen for the tapped row and passes the horoscope and its newest
 * matching interpretation in a Bundle. The row position is also written to the shared BundleStore
 * bundle under StartupHelper.uwg(). When a matching interpretation list is empty, the click
 * returns without navigating.
 */
package app.horoscope

import android.os.Bundle
import android.view.View
import app.crypto.BundleStore
import app.helpers.ContentListUtils
import app.horoscope2.HoroscopeHolder
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.ui.activity.HomeActivity

class HoroscopeClickListener(
    val holder: HoroscopeHolder,
    val adapter: HoroscopeAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition

        val bundle = Bundle().apply {

            // For the special horoscope id, the latest interpretation of any interval is taken.
            // For other horoscopes, only weekly interpretations are considered. Both paths sort
            // newest dateRangeStart first and take index 0; for example, starts of 3, 10 and 17
            // pick the one at 17. In the special path, a null interpretations list still
            // navigates, with a null interpretation.
            val interpretation = if (adapter.horoscopes?.get(position)?.id == StartupHelper.specialHoroscopeId()) {
                adapter.interpretations?.let { it ->
                    ContentListUtils.filterHoroscopesById(adapter.horoscopes?.get(position)?.id, it)?.sortedWith(
                        HoroscopeDateDescComparator()
                    )?.let { sorted -> if (sorted.isEmpty()) return else sorted[0] }
                }
            } else {
                val hInter = adapter.interpretations?.let { it ->
                    ContentListUtils.filterHoroscopesById(adapter.horoscopes?.get(position)?.id, it)?.sortedWith(
                        HoroscopeDateDescComparatorSecond()
                    )
                }

                if (hInter == null || hInter.isEmpty()) {
                    return
                }

                val filtered = ContentListUtils.filterHoroscopesByInterval(hInter, GenericHoroscopeSortType.Weekly)
                    .sortedWith(HoroscopeDateDescComparatorCopy())
                if (filtered.isEmpty())
                    return
                filtered[0]

            }
            putSerializable(StartupHelper.interpretationKey(), interpretation)

            BundleStore.provider.get().bundle.putInt(StartupHelper.uwg(), position)

            // The horoscope is looked up again by the tapped row's id, so the first entry with
            // that id is the one stored.
            putSerializable(StartupHelper.horoscopeKey(), adapter.horoscopes
                ?.find { it.id == adapter.horoscopes?.get(position)?.id })
        }
        HomeActivity.navigateTo(R.id.horoscopeDetailFragment, bundle)

    }
}
