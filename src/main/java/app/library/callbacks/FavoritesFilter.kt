/*
 * Removes one favourite from the favourites screen when called with true, then rebuilds what the
 * screen shows. The entry is dropped, by additionId, from both fragment.favorites and the
 * adapter's items. The remaining list then goes through one of three branches, picked by the
 * filter picker's paperAllType. Each branch refreshes the pickers, replaces the adapter list,
 * gives the type picker one PaperMeta per remaining favourite and sets the shared
 * PaperFilter.selectedId. Each ends with notifyDataSetChanged, so the adapter redraws only once
 * its final list is set.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import app.startup2.StartupHelper
import java.util.ArrayList

/**
 * fragment supplies the shared lists, adapter and binding; favorite's additionId picks the entries
 * to drop, and its paperId decides whether the single-paper selection can stay.
 */
class FavoritesFilter(val fragment: FavoritesFragment, val favorite: IssueFavorite): (Boolean) -> Unit {
    override fun invoke(keep: Boolean) {
        // With false nothing is removed, and no view or PaperFilter state changes.
        if (!keep) return

        // apply hands back the same list, so data is fragment.favorites after the removal; every
        // entry with a matching additionId goes, duplicates included.
        val data = fragment.favorites.apply {
            removeAll { favorites -> favorites.additionId == favorite.additionId }
        }

        val adapter = fragment.favoritesAdapter
        // The adapter's items are pruned separately; when items is null the safe call skips this,
        // and each branch then replaces the list through setItems anyway.
        adapter.items?.removeAll { item -> item.additionId == favorite.additionId }

        val binding = fragment.binding

        // A null binding or filterPicker makes this null, which falls to the else branch; the
        // picker updates there are then skipped, but PaperFilter.selectedId is still reset.
        when (binding?.filterPicker?.paperAllType) {
            PaperType.Magazine -> {
                // Keeps only favourites whose cached PaperMeta is a Magazine; a favourite with no
                // cached meta is left out.
                val magazines = arrayListOf<IssueFavorite>()

                for (f in data) {
                    val paper = CacheManager.getPaperMeta(f.paperId)
                    if (paper is PaperMeta && paper.type == PaperType.Magazine)
                        magazines.add(f)
                }

                fragment.updateFilterPickers(data)
                adapter.setItems(magazines)

                // One PaperMeta is added per favourite, so a paper with three favourites appears
                // three times; favourites without cached meta add nothing.
                val papers = arrayListOf<PaperMeta>()
                for (f in data) {
                    val paper = CacheManager.getPaperMeta(f.paperId)
                    if (paper is PaperMeta)
                        papers.add(paper)
                }

                binding?.typeFilterPicker?.papers = papers

                // With two or three type filters, position 1 is selected and only filters whose
                // paperType is Magazine are switched on; a null or any other size resets to
                // position 0.
                when (binding?.typeFilterPicker?.typeFilters?.size) {
                    2, 3 -> {
                        binding?.typeFilterPicker?.selectedPosition = 1
                        binding?.typeFilterPicker?.typeFilters?.forEach { filter ->
                            filter.on = filter.paperType == PaperType.Magazine
                        }

                        // The single-paper view is kept only if this paper still has favourites
                        // and a paper was selected (selectedId differs from StartupHelper.kvk()). Otherwise
                        // the selection resets to StartupHelper.kvk() at position 0.
                        if (data.any { favoriteHelper -> favoriteHelper.paperId == favorite.paperId } && PaperFilter.selectedId != StartupHelper.kvk()) {
                            // Falls back to 0 when the binding chain or indexOfPaper yields null.
                            val index = binding?.filterPicker?.indexOfPaper(favorite.paperId) ?: 0
                            PaperFilter.selectedId = favorite.paperId
                            binding?.filterPicker?.selectedPosition = index
                            // Narrows the magazine list to the removed favourite's paper,
                            // replacing the list set a few lines earlier.
                            val filtered = ArrayList(magazines.filter { m -> m.paperId == favorite.paperId })
                            adapter.setItems(filtered)
                            binding?.filterPicker?.scrollToPosition(index)
                        } else {
                            PaperFilter.selectedId = StartupHelper.kvk()
                            binding?.filterPicker?.selectedPosition = 0
                            binding?.filterPicker?.scrollToPosition(0)
                        }
                    }
                    else -> {
                        binding?.typeFilterPicker?.selectedPosition = 0
                        PaperFilter.selectedId = StartupHelper.kvk()
                        binding?.filterPicker?.selectedPosition = 0
                        binding?.filterPicker?.scrollToPosition(0)
                    }
                }

                adapter.notifyDataSetChanged()
            }
            // Here updateFilterPickers runs before the newspaper list is built, and the type
            // filters are toggled only after the selection below.
            PaperType.Newspaper -> {
                fragment.updateFilterPickers(data)

                val newspapers = arrayListOf<IssueFavorite>()
                val limit = fragment.limit

                for (f in data) {
                    val paper = CacheManager.getPaperMeta(f.paperId)
                    // A favourite with additionFav true and a date after limit passes even without
                    // cached meta or with a non-newspaper type; a null issueDate fails the first
                    // two tests, so only a monthly or quarterly newspaper gets through then.
                    val issueDate = f.issueDate

                    // Newspapers and added favourites issued after the limit, plus monthly or quarterly newspapers
                    if ((paper?.type == PaperType.Newspaper && issueDate != null && issueDate.after(limit))
                            || (f.additionFav == true && issueDate != null && issueDate.after(limit))
                            || (paper?.type == PaperType.Newspaper && (paper?.interval == PaperInterval.Monthly || paper?.interval == PaperInterval.Quarter)))
                        newspapers.add(f)
                }

                adapter.setItems(newspapers)

                val papers = arrayListOf<PaperMeta>()
                for (f in data) {
                    val paper = CacheManager.getPaperMeta(f.paperId)
                    if (paper is PaperMeta)
                        papers.add(paper)
                }

                binding?.typeFilterPicker?.papers = papers

                // The selected type position depends on the filter count: three filters select
                // position 2, two select position 1, and anything else, null included, resets to
                // 0.
                when (binding?.typeFilterPicker?.typeFilters?.size) {
                    3 -> {
                        binding?.typeFilterPicker?.selectedPosition = 2
                        if (data.any { f -> f.paperId == favorite.paperId } && PaperFilter.selectedId != StartupHelper.kvk()) {
                            val index = binding?.filterPicker?.indexOfPaper(favorite.paperId ?: "") ?: 0
                            binding?.filterPicker?.selectedPosition = index
                            PaperFilter.selectedId = favorite.paperId
                            val filtered = ArrayList(newspapers.filter { n -> n.paperId == favorite.paperId })
                            adapter.setItems(filtered)
                            binding?.filterPicker?.scrollToPosition(index)
                        } else {
                            PaperFilter.selectedId = StartupHelper.kvk()
                            binding?.filterPicker?.selectedPosition = 0
                            binding?.filterPicker?.scrollToPosition(0)
                        }
                    }
                    2 -> {
                        binding?.typeFilterPicker?.selectedPosition = 1
                        if (data.any { f -> f.paperId == favorite.paperId } && PaperFilter.selectedId != StartupHelper.kvk()) {
                            val index = binding?.filterPicker?.indexOfPaper(favorite.paperId ?: "") ?: 0
                            PaperFilter.selectedId = favorite.paperId
                            binding?.filterPicker?.selectedPosition = index
                            val filtered = ArrayList(newspapers.filter { n -> n.paperId == favorite.paperId })
                            adapter.setItems(filtered)
                            binding?.filterPicker?.scrollToPosition(index)
                        } else {
                            PaperFilter.selectedId = StartupHelper.kvk()
                            binding?.filterPicker?.selectedPosition = 0
                            binding?.filterPicker?.scrollToPosition(0)
                        }
                    }
                    else -> {
                        binding?.typeFilterPicker?.selectedPosition = 0
                        PaperFilter.selectedId = StartupHelper.kvk()
                        binding?.filterPicker?.selectedPosition = 0
                        binding?.filterPicker?.scrollToPosition(0)
                    }
                }

                binding?.typeFilterPicker?.typeFilters?.forEach { filter ->
                    filter.on = filter.paperType == PaperType.Newspaper
                }

                adapter.notifyDataSetChanged()
            }
            else -> {
                // Any other paperAllType shows all remaining favourites unfiltered; the type
                // filters' on flags are left unchanged, and the filter picker is not scrolled.
                fragment.updateFilterPickers(data)
                adapter.setItems(data)

                val papers = arrayListOf<PaperMeta>()
                for (f in data) {
                    val paper = CacheManager.getPaperMeta(f.paperId)
                    if (paper is PaperMeta)
                        papers.add(paper)
                }

                binding?.typeFilterPicker?.papers = papers
                binding?.typeFilterPicker?.selectedPosition = 0
                PaperFilter.selectedId = StartupHelper.kvk()
                binding?.filterPicker?.selectedPosition = 0

                adapter.notifyDataSetChanged()
            }
        }
    }
}
