/*
 * Filters the screenshots screen by a picked paper. The id from kvk(), the same id
 * PaperTypeFilterAction records, selects a type-wide view that follows the picker's current
 * all-type: magazine screenshots, newspaper screenshots or every screenshot. Any other id keeps
 * only that paper's screenshots. Each path hands the new list to the adapter and records the
 * selected id in PaperFilter.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import app.ui.binding.CarouselPickerBindingBase
import java.util.ArrayList

class ScreenshotFilterAction(
    private val fragment: ScreenshotsFragment,
    private val binding: CarouselPickerBindingBase,
) : (PaperFilter) -> Unit {

    override fun invoke(filter: PaperFilter) {
        if (filter.paperId.contentEquals(app.startup2.StartupHelper.kvk())) {
            // If the picker type is neither Magazine nor Newspaper, every screenshot is shown.
            if (binding.filterPicker.paperAllType === PaperType.Magazine) {
                val list = ArrayList<Screenshot>()
                for (i in fragment.screenshots) {
                    val p = CacheManager.getPaperMeta(i.paperId)
                    // Screenshots whose paper meta is missing are left out.
                    if (p?.type === PaperType.Magazine) {
                        list.add(i)
                    }
                }
                fragment.adapter.setScreenshots(list)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
            } else if (binding.filterPicker.paperAllType === PaperType.Newspaper) {
                val list = ArrayList<Screenshot>()
                for (i in fragment.screenshots) {
                    // Missing meta excludes the screenshot, and unlike the favorites filter,
                    // addition screenshots get no date-based case here.
                    val p = CacheManager.getPaperMeta(i.paperId)
                    // Newspapers newer than the cutoff, plus monthly and quarterly newspapers
                    if (p != null && (p.type === PaperType.Newspaper && i.issueDate != null && i.issueDate!!.after(
                            fragment.cutoffDate
                        ) || p.type === PaperType.Newspaper && (p.interval === PaperInterval.Monthly || p.interval === PaperInterval.Quarter))
                    ) list.add(i)
                }
                fragment.adapter.setScreenshots(list)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
            } else {
                fragment.adapter.setScreenshots(fragment.screenshots)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
            }
        } else {
            val list = ArrayList<Screenshot>()
            for (i in fragment.screenshots) {
                // Only exact paperId matches are kept; an id with no screenshots leaves an empty
                // list, which is still shown.
                if (i.paperId == filter.paperId) {
                    list.add(i)
                }
            }
            fragment.adapter.setScreenshots(list)
            // The specific paper's id becomes the selected id in place of the kvk() id.
            PaperFilter.setSelectedId(filter.paperId)
        }
    }
}
