/*
 * Applies a paper-type selection to the favorites screen. It splits the fragment's favorites into
 * magazine and newspaper lists using cached paper meta. It then sets the picker's label and type,
 * resets the adapter, refreshes the filter pickers, records the kvk() id in PaperFilter and shows
 * the matching list. Both lists are built on every call, whatever type is chosen.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import app.ui.binding.CarouselBindingBase
import java.util.ArrayList

class PaperTypeFilterAction(
    private val fragment: FavoritesFragment,
    private val binding: CarouselBindingBase,
) : (PaperTypeFilter) -> Unit {
    override fun invoke(filter: PaperTypeFilter) {
        val magazines = ArrayList<IssueFavorite>()
        val newspapers = ArrayList<IssueFavorite>()
        for (i in fragment.favorites) {
            val p = CacheManager.getPaperMeta(i.paperId)
            // A favorite without cached meta (p is null) joins neither list and is shown only
            // under the catch-all branch.
            if (p?.type === PaperType.Magazine) {
                magazines.add(i)
                continue
            }
            // Because && binds tighter than ||, a favorite joins newspapers in three cases: it is
            // a newspaper dated after cutoffDate, it is an addition favorite dated after
            // cutoffDate whatever its paper type, or it is a monthly or quarterly newspaper
            // whatever its date. Example: a daily newspaper dated before the cutoff is left out,
            // while a monthly one with the same date is kept. Magazines never reach this test
            // because of the continue above.
            if (p?.type === PaperType.Newspaper && (i.issueDate != null && i.issueDate!!.after(fragment.cutoffDate)) || i.additionFav == true && (i.issueDate != null && i.issueDate!!.after(fragment.cutoffDate)) ||
                p?.type === PaperType.Newspaper && (p?.interval === PaperInterval.Monthly
                         || p?.interval === PaperInterval.Quarter)) newspapers.add(i)
        }
        // Any type other than Magazine or Newspaper shows all favorites and sets the picker type
        // to Unknown.
        when (filter.paperType) {
            PaperType.Magazine -> {
                binding.filterPicker.setPaperAllName(app.startup2.StartupHelper.rjp())
                binding.filterPicker.setPaperAllType(PaperType.Magazine)
                fragment.adapter.reset()
                fragment.updateFilterPickers(fragment.favorites)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
                // The items are set after the adapter reset, so the list shows only the magazines.
                fragment.adapter.setItems(magazines)
            }

            PaperType.Newspaper -> {
                binding.filterPicker.setPaperAllName(app.startup2.StartupHelper.gtk())
                binding.filterPicker.setPaperAllType(PaperType.Newspaper)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
                fragment.adapter.reset()
                fragment.updateFilterPickers(fragment.favorites)
                fragment.adapter.setItems(newspapers)
            }

            else -> {
                binding.filterPicker.setPaperAllName(app.startup2.StartupHelper.vx())
                binding.filterPicker.setPaperAllType(PaperType.Unknown)
                fragment.adapter.reset()
                fragment.updateFilterPickers(fragment.favorites)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
                fragment.adapter.setItems(fragment.favorites)
            }
        }
    }
}
