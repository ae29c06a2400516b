/*
 * Dispatches a one-argument callback to one of several screen handlers picked by the kind code,
 * casting the shared target and argument to what that kind expects. Kind 0 forwards a Boolean,
 * kind 2 renders interest categories on the profile screen, kind 3 passes the target and a Boolean
 * to the analytics manager and returns its result, and any other kind stores a newsletter list on
 * the selection screen. Kind 1 deletes the screenshot at the given adapter position from disk, the
 * repository and both in-memory lists. It then rebuilds the adapter and both filter pickers for
 * the selected paper type, either keeping PaperFilter.selectedId or resetting it to the kvk()
 * value.
 */
package app.pdf

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.VoiceNewsletterAnalyticsManager
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import com.zenmefen.edergi.ui.fragment.profile.ProfileFragment
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterSelectionFragment
import app.helpers.refreshViewTree
import app.listeners.BooleanForwarder

/**
 * The kind code is fixed at construction and alone decides how target and argument are cast, so a
 * mismatched pair fails with ClassCastException only when the callback is invoked.
 */
class MultiCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Every branch except 3 returns Unit; branch 3 returns whatever invokeCompletion returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as BooleanForwarder).invoke(p1 as Boolean)
            Unit
        }
        1 -> {
            // The argument is a position in the adapter's screenshot list; an out-of-range
            // position or a null list makes getOrNull yield null, and the whole deletion is then
            // skipped.
            val i1 = p1 as Int
            (target as ScreenshotsFragment).adapter.screenshots?.getOrNull(i1)?.let { screenshot ->
                screenshot.deleteImage()
                // The screenshot is removed by id from the repository, then from the fragment's
                // full list and the adapter's list, so the rebuild below no longer sees it;
                // removeAll drops every entry with that id, duplicates included.
                target.getViewModel().repository.deleteScreenshot(screenshot.id)
                target.screenshots.removeAll { screenshotModel -> screenshotModel.id == screenshot.id }
                target.adapter.screenshots?.removeAll { screenshotModel -> screenshotModel.id == screenshot.id }
                //Seçim EklendiÇıkarıldı Datasetleri Güncelle
                val branch = when (target.binding?.filterPicker?.paperAllType) {
                    // The paper type selected in filterPicker chooses the rebuild: Magazine gives
                    // 1, Newspaper gives 2, and anything else, null included, takes the all-papers
                    // path.
                    PaperType.Magazine -> 1
                    PaperType.Newspaper -> 2
                    else -> 0
                }
                when (branch) {
                    1 -> {
                        // Collects the remaining screenshots whose cached paper meta has type
                        // Magazine; screenshots with no cached meta are left out.
                        val l2 = ArrayList<Screenshot>()
                        target.screenshots.forEach { screenshotModel ->
                            val paperMeta =
                                CacheManager.getPaperMeta(screenshotModel.paperId)
                            paperMeta?.let {
                                if (paperMeta.type == PaperType.Magazine)
                                    l2.add(screenshotModel)
                            }
                        }

                        //Type işlemi
                        target.updateFilterPickers(target.screenshots)
                        // The adapter first shows every remaining magazine screenshot, and the
                        // code below narrows this when a single paper stays selected.
                        target.adapter.setScreenshots(l2)
                        // The type picker gets the meta of every remaining screenshot of any type,
                        // one entry per screenshot, so a paper with three screenshots appears
                        // three times.
                        val pmL = ArrayList<PaperMeta>()
                        target.screenshots.forEach { screenshotModel ->
                            CacheManager.getPaperMeta(screenshotModel.paperId)
                                ?.let { paperMeta -> pmL.add(paperMeta) }
                        }
                        target.binding?.typeFilterPicker?.papers = pmL

                        //Reset Filtre
                        if (target.binding?.typeFilterPicker?.typeFilters?.size == 2 || target.binding?.typeFilterPicker?.typeFilters?.size == 3) {
                            // With two or three type filters, position 1 is taken as the magazine
                            // entry, and only filters of type Magazine are switched on.
                            target.binding?.typeFilterPicker?.selectedPosition = 1
                            target.binding?.typeFilterPicker?.typeFilters?.forEach {
                                it.on = (it.paperType == PaperType.Magazine)
                            }
                            // Checks whether any screenshot of the deleted one's paper is left;
                            // for example, deleting one of three screenshots from a paper leaves
                            // two, so found stays true.
                            var found = target.screenshots.find { element ->
                                element.paperId == screenshot.paperId
                            } != null
                            if (found) {
                                // A selection other than the kvk() value means a single paper was
                                // shown, so the adapter narrows to that paper's magazine
                                // screenshots and the picker scrolls to it, using position 0 when
                                // indexOfPaper gives null.
                                if (PaperFilter.selectedId != app.startup2.StartupHelper.kvk()) {
                                    val index = target.binding?.filterPicker?.indexOfPaper(screenshot.paperId) ?: 0
                                    val dgrlst = ArrayList<Screenshot>()
                                    l2.forEach {
                                        if (screenshot.paperId == it.paperId)
                                            dgrlst.add(it)
                                    }
                                    target.adapter.setScreenshots(dgrlst)
                                    //Magazine paper picker istediğimizi kaydediyoruz
                                    PaperFilter.selectedId = screenshot.paperId
                                    target.binding?.filterPicker?.selectedPosition = index
                                    target.binding?.filterPicker?.scrollToPosition(index)
                                } else {
                                    //all pappers seçiliyse resetler
                                    PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                    target.binding?.filterPicker?.selectedPosition = 0
                                    target.binding?.filterPicker?.scrollToPosition(0)
                                }
                            } else {
                                // No screenshot of this paper left: select all papers
                                PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                target.binding?.filterPicker?.selectedPosition = 0
                                target.binding?.filterPicker?.scrollToPosition(0)
                            }
                        } else {
                            //Magazine Paper Picker item seçilemiyor
                            target.binding?.typeFilterPicker?.selectedPosition = 0
                            // A type filter count other than two or three sends both pickers back
                            // to position 0 and the selection back to the kvk() value.
                            PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                            target.binding?.filterPicker?.selectedPosition = 0
                            target.binding?.filterPicker?.scrollToPosition(0)
                        }

                        // Redraws the grid once, after every setScreenshots call above.
                        target.adapter.notifyDataSetChanged()
                    }

                    2 -> {
                        val l2 = ArrayList<Screenshot>()
                        target.screenshots.forEach { screenshotModel ->
                            val paperMeta =
                                CacheManager.getPaperMeta(screenshotModel.paperId)
                            paperMeta?.let {
                                // A newspaper screenshot is kept if its issue date is after the
                                // fragment's cutoffDate, or, whatever its date, if the paper's
                                // interval is Monthly or Quarter; a null issueDate passes only
                                // through the interval test.
                                if (paperMeta.type == PaperType.Newspaper &&
                                    (screenshotModel.issueDate?.after(target.cutoffDate) == true || ((paperMeta.interval == PaperInterval.Monthly) || (paperMeta.interval == PaperInterval.Quarter))))
                                    l2.add(screenshotModel)
                            }
                        }

                        //Type işlemi
                        target.updateFilterPickers(target.screenshots)
                        target.adapter.setScreenshots(l2)

                        val pmL: ArrayList<PaperMeta> = ArrayList<PaperMeta>()
                        target.screenshots.forEach { screenshotModel ->
                            CacheManager.getPaperMeta(screenshotModel.paperId)
                                ?.let { paperMeta -> pmL.add(paperMeta) }
                        }

                        target.binding?.typeFilterPicker?.papers = pmL
                        //Reset Filtre
                        val typeFilterCount = target.binding?.typeFilterPicker?.typeFilters?.size
                        // With three type filters the newspaper entry is at position 2, and with
                        // two it is at position 1; any other count resets both pickers.
                        if (typeFilterCount == 3) {
                            target.binding?.typeFilterPicker?.selectedPosition = 2
                            var found = target.screenshots.find { element ->
                                element.paperId == screenshot.paperId
                            } != null
                            if (found) {
                                //all pappers seçiliyse resetler
                                if (PaperFilter.selectedId == app.startup2.StartupHelper.kvk()) {
                                    PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                    target.binding?.filterPicker?.selectedPosition = 0
                                    target.binding?.filterPicker?.scrollToPosition(0)
                                } else {
                                    // A null paperId is looked up as an empty string, and a null
                                    // index falls back to 0.
                                    val index = target.binding?.filterPicker?.indexOfPaper(screenshot.paperId ?: "") ?: 0
                                    val dgrlst = ArrayList<Screenshot>()
                                    l2.forEach {
                                        if (screenshot.paperId == it.paperId)
                                            dgrlst.add(it)
                                    }
                                    target.adapter.setScreenshots(dgrlst)
                                    target.binding?.filterPicker?.selectedPosition = index
                                    //Newspaper paper picker istediğimizi kaydediyoruz
                                    PaperFilter.selectedId = screenshot.paperId
                                    target.binding?.filterPicker?.scrollToPosition(index)
                                }
                            } else {
                                // No screenshot of this paper left: select all papers
                                PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                target.binding?.filterPicker?.selectedPosition = 0
                                target.binding?.filterPicker?.scrollToPosition(0)
                            }
                        } else if (typeFilterCount == 2) {
                            // Unlike the three-filter case, a paper with screenshots left still
                            // resets the selection when the kvk() value was already selected.
                            target.binding?.typeFilterPicker?.selectedPosition = 1
                            var found = target.screenshots.find { element ->
                                element.paperId == screenshot.paperId
                            } != null
                            // The paper stays selected only if it still has screenshots and
                            // PaperFilter.selectedId differs from app.startup2.StartupHelper.kvk(). Otherwise the
                            // selection is set to that value.
                            if (found && PaperFilter.selectedId != app.startup2.StartupHelper.kvk()) {
                                val index = target.binding?.filterPicker?.indexOfPaper(screenshot.paperId ?: "") ?: 0
                                //Newspaper paper picker istediğimizi kaydediyoruz
                                PaperFilter.selectedId = screenshot.paperId
                                val dgrlst = ArrayList<Screenshot>()
                                l2.forEach {
                                    if (screenshot.paperId == it.paperId)
                                        dgrlst.add(it)
                                }
                                target.adapter.setScreenshots(dgrlst)
                                target.binding?.filterPicker?.selectedPosition = index
                                target.binding?.filterPicker?.scrollToPosition(index)
                            } else {
                                PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                target.binding?.filterPicker?.selectedPosition = 0
                                target.binding?.filterPicker?.scrollToPosition(0)
                            }
                        } else {
                            //Newspaper Paper Picker item seçilemiyor
                            target.binding?.typeFilterPicker?.selectedPosition = 0
                            PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                            target.binding?.filterPicker?.selectedPosition = 0
                            target.binding?.filterPicker?.scrollToPosition(0)
                        }

                        // The view tree is refreshed after the picker positions change; only then
                        // are the Newspaper type filters switched on and the others off, whatever
                        // the filter count.
                        target.binding?.root?.refreshViewTree()
                        target.binding?.typeFilterPicker?.typeFilters?.forEach {
                            it.on = (it.paperType == PaperType.Newspaper)
                        }
                        target.adapter.notifyDataSetChanged()
                    }

                    else -> {
                        //All pappers selected
                        target.updateFilterPickers(target.screenshots)
                        // With no type chosen, the adapter shows every remaining screenshot
                        // unfiltered, and both pickers go to position 0 without scrolling or
                        // changing PaperFilter.selectedId.
                        target.adapter.setScreenshots(target.screenshots)
                        val pmL = ArrayList<PaperMeta>()
                        target.screenshots.forEach { screenshotModel ->
                            CacheManager.getPaperMeta(screenshotModel.paperId)
                                ?.let { paperMeta -> pmL.add(paperMeta) }
                        }
                        target.binding?.typeFilterPicker?.papers = pmL
                        //Reset Filtre
                        target.binding?.typeFilterPicker?.selectedPosition = 0
                        target.binding?.filterPicker?.selectedPosition = 0
                        target.adapter.notifyDataSetChanged()
                    }
                }
            }
            // Unit is returned whether or not a screenshot was found at the position.
            Unit
        }
        // The argument is cast unchecked to a nullable Resource of interest categories, so a wrong
        // element type shows up only when the list is read.
        2 -> {
            (target as ProfileFragment).renderInterestCategories(p1 as Resource<List<InterestCategory>>?)
            Unit
        }
        // Here the target itself must be a one-argument function; it is passed along with the
        // Boolean argument, and the manager's result becomes this callback's result.
        3 -> (VoiceNewsletterAnalyticsManager.invokeCompletion(
            target as (Any?) -> Any?,
            p1 as Boolean
        ))
        else -> {
            (target as VoiceNewsletterSelectionFragment).newsletters =
                p1 as List<Newsletter>?
            Unit
        }
    }
}
