/*
 * Receives the interpretation list, stores it on the fragment, and fills the footer adapter only
 * while the adapter holds no items. The list is filtered by a value read from the bundle store's
 * extras. When that value equals a second startup value, the list is sorted with the date-range
 * comparator. Otherwise it is also filtered by the fragment's sort type and sorted in reverse.
 */
package app.ui.horoscope

import com.zenmefen.edergi.ui.fragment.horoscope.updateItems
import com.zenmefen.edergi.ui.fragment.horoscope.items
import app.helpers.ContentListUtils
import app.startup2.StartupHelper
import app.crypto.BundleStore
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment

class HoroscopeListSorter(private val fragment: HoroscopeFragment) : Function1<List<HoroscopeInterpretation>?, Unit> {
    override fun invoke(list: List<HoroscopeInterpretation>?) {
        fragment.interpretations = list
        val adapter = fragment.footerAdapter
        val items = adapter.items
        // Later emissions do not replace items already shown; only the stored interpretations
        // change.
        if (items == null || items.isEmpty()) {
            val configValue = BundleStore.provider.get().extras.getString(app.startup2.StartupHelper.bas())
            val areEqual = configValue == app.startup2.StartupHelper.dxc()
            when (areEqual) {
                true -> {
                    adapter.updateItems(
                        list?.let { ContentListUtils.filterHoroscopesById(configValue, it) }
                            ?.sortedWith(HoroscopeDateRangeComparator())
                    )
                }
                false -> {
                    adapter.updateItems(
                        list?.let { ContentListUtils.filterHoroscopesById(configValue, it) }
                            ?.let {
                                ContentListUtils.filterHoroscopesByInterval(it, fragment.sortType)
                                    .sortedWith(HoroscopeDateRangeReverseComparator())
                            }
                    )
                }
            }
        }
    }
}
