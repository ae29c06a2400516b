/*
 * Switches the screenshots screen between magazine, newspaper and all-papers views when a type
 * filter is picked. Each call sorts fragment.screenshots into magazine and newspaper lists by
 * their cached PaperMeta. The chosen branch then relabels the filter picker and resets the shared
 * PaperFilter.selectedId. It rebuilds the pickers from the full screenshot list and hands the
 * adapter the matching list.
 */
package app.library.callbacks

import app.ui.binding.CarouselPickerBindingBase
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import app.startup2.StartupHelper

/**
 * binding is used only for its filterPicker, whose paperAllName and paperAllType every branch
 * overwrites.
 */
class ScreenshotsFilter(val fragment: ScreenshotsFragment, val binding: CarouselPickerBindingBase):
    (PaperTypeFilter) -> Unit {

    override fun invoke(filter: PaperTypeFilter) {
        val magazines = arrayListOf<Screenshot>()
        val newspapers = arrayListOf<Screenshot>()

        // Both lists are rebuilt on every call; a screenshot whose paper has no cached meta lands
        // in neither list and is shown only by the else branch.
        fragment.screenshots.forEach { screenshot ->
            val m = CacheManager.getPaperMeta(screenshot.paperId)
            if (m != null) {
                if (m.type == PaperType.Magazine) magazines.add(screenshot)
                // Newspapers issued after the cutoff, plus monthly or quarterly newspapers
                else if (m.type == PaperType.Newspaper && (screenshot.issueDate?.after(fragment.cutoffDate) == true ||
                    m.interval == PaperInterval.Monthly || m.interval == PaperInterval.Quarter))
                    newspapers.add(screenshot)
            }
        }

        // Each branch sets the picker's "all" name and type, resets the selection to StartupHelper.kvk() and
        // rebuilds the pickers from every screenshot.
        when (filter.paperType) {
            PaperType.Magazine -> {
                binding.filterPicker.paperAllName = StartupHelper.rjp()
                binding.filterPicker.paperAllType = PaperType.Magazine
                // In every branch notifyDataSetChanged runs before setScreenshots, while the
                // selected id is reset before or after it depending on the branch.
                fragment.adapter.notifyDataSetChanged()
                fragment.updateFilterPickers(fragment.screenshots)
                PaperFilter.selectedId = StartupHelper.kvk()
                fragment.adapter.setScreenshots(magazines)
            }
            PaperType.Newspaper -> {
                binding.filterPicker.paperAllName = StartupHelper.gtk()
                binding.filterPicker.paperAllType = PaperType.Newspaper
                PaperFilter.selectedId = StartupHelper.kvk()
                fragment.adapter.notifyDataSetChanged()
                fragment.updateFilterPickers(fragment.screenshots)
                fragment.adapter.setScreenshots(newspapers)
            }
            else -> {
                binding.filterPicker.paperAllName = StartupHelper.vx()
                binding.filterPicker.paperAllType = PaperType.Unknown
                fragment.adapter.notifyDataSetChanged()
                fragment.updateFilterPickers(fragment.screenshots)
                PaperFilter.selectedId = StartupHelper.kvk()
                fragment.adapter.setScreenshots(fragment.screenshots)
            }
        }
    }
}
