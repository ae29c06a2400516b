/*
 * Backs search. refreshPapers loads the search history into searchResults and asks the content
 * repository for paper meta, while searchPapers filters the locally stored meta by a keyword
 * without touching LiveData.
 */
package app.content.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.SearchRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.search.SearchHistory

class SearchViewModel(val searchRepository: SearchRepository, val contentRepository: ContentRepository) : ViewModel() {
    val searchResults: MutableLiveData<Resource<List<SearchHistory>>> = MutableLiveData<Resource<List<SearchHistory>>>()

    fun refreshPapers() {
        // The history is read on the IO dispatcher outside any view-model scope, and reaches
        // searchResults on the main thread.
        searchRepository.getHistory { searchResults.postValue(Resource.success(it)) }
        // The papers the search runs over: their meta, stored while its version is current.
        contentRepository.getPapersMeta(null)
    }

    /**
     * Results are ranked by where the keyword matches, ignoring case: name matches first, then
     * keyword matches, then description matches, each group in local order.
     */
    fun searchPapers(keyword: String): ArrayList<PaperMeta> {
        // The papers are iterated three times, so this Iterable must yield the same papers on each
        // pass.
        val papers: Iterable<PaperMeta> = contentRepository.getLocalPapersMeta()
        val titlePapers = ArrayList<PaperMeta>()
        for (paper in papers) {
            val name = paper.name
            // Null fields never match, and an empty keyword matches every non-null name, so every
            // named paper comes first.
            if (name != null && name.contains(keyword, true)) {
                titlePapers.add(paper)
            }
        }
        val tagPapers = ArrayList<PaperMeta>()
        for (paper in papers) {
            val keywords = paper.keywords
            if (keywords != null && keywords.contains(keyword, true)) {
                tagPapers.add(paper)
            }
        }
        val descriptionPapers = ArrayList<PaperMeta>()
        for (paper in papers) {
            val description = paper.description
            if (description != null && description.contains(keyword, true)) {
                descriptionPapers.add(paper)
            }
        }
        // Example: paper 7 with "Art" in both its name and its description appears twice here and
        // is kept only at its name position.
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
