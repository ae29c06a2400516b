package app.content.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.x_2
import app.sync.ContentRepository
import app.sync.SearchHistoryLaunch
import app.sync.SearchRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import coroutines.ApplicationScope
import coroutines.CoroutineLauncher
import kotlin.text.StringsKt
import scheduling.IoDispatcher

class SearchViewModel(val searchRepo: SearchRepository, val contentRepo: ContentRepository) : ViewModel() {
    val searchResults: x_2<Resource<List<SearchHistory>>> = x_2<Resource<List<SearchHistory>>>()

    fun refreshPapers() {
        val callback = SearchHistoryCallback(this, 0)
        val repo = searchRepo
        // The fetch runs on IoDispatcher in ApplicationScope rather than a view-model scope, and
        // results reach searchResults through the callback.
        CoroutineLauncher.launch(ApplicationScope, IoDispatcher, null, SearchHistoryLaunch(callback, repo, null), 2)
    }

    /**
     * Matches on name first, then keywords, then description, so title hits rank ahead of the
     * others. A paper matching both name and description appears once, in its title position. Null
     * fields never match.
     */
    fun searchPapers(keyword: String): ArrayList<PaperMeta> {
        val papers: Iterable<PaperMeta> = contentRepo.localDataSource.papersMetaSync
        val titlePapers = ArrayList<PaperMeta>()
        for (paper in papers) {
            val name = paper.name
            if (name != null && StringsKt.o(name, keyword)) {
                titlePapers.add(paper)
            }
        }
        val tagPapers = ArrayList<PaperMeta>()
        for (paper in papers) {
            val keywords = paper.keywords
            if (keywords != null && StringsKt.o(keywords, keyword)) {
                tagPapers.add(paper)
            }
        }
        val descriptionPapers = ArrayList<PaperMeta>()
        for (paper in papers) {
            val description = paper.description
            if (description != null && StringsKt.o(description, keyword)) {
                descriptionPapers.add(paper)
            }
        }
        // The lists are concatenated in that order so deduplication keeps the highest-ranked
        // match.
        val combinedResults: List<PaperMeta> = titlePapers + tagPapers + descriptionPapers
        // Keep the first occurrence of each paper id, in order
        val seenIds = HashSet<Any?>()
        val distinctResults = ArrayList<PaperMeta>()
        for (paper in combinedResults) {
            if (seenIds.add(paper.id)) {
                distinctResults.add(paper)
            }
        }
        return distinctResults
    }
}
