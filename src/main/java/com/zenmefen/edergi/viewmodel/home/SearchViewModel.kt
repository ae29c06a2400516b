/*
 * Backs the search screen. Search history is posted to `histories`, and removing a keyword or
 * clearing the history reloads it so observers see the change. Suggested issues go to a completion
 * lambda. Keyword matching runs synchronously over locally stored paper metadata.
 */
package com.zenmefen.edergi.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.SearchRepository

import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val searchRepo: SearchRepository,
    private val contentRepo: ContentRepository
) : ViewModel() {

    val histories = MutableLiveData<Resource<List<SearchHistory>?>>()

    fun getHistory() {
        searchRepo.getHistory {
            // A null history posts nothing, so the previous list stays.
            if (it != null) {
                histories.postValue(Resource.success(it))
            }
        }
    }

    fun getSuggestedIssuesForUser(completion: (suggestedIssuesForUser: List<Issue>?) -> Unit) {
        contentRepo.getLocalSuggestedIssuesForUser {
            completion(it)
        }
    }

    fun removeKeyword(keyword: String) {
        searchRepo.removeKeyword(keyword)
        // This reload reflects the removal only if the repository call above has finished by the
        // time the history is read.
        getHistory()
    }

    fun clear() {
        searchRepo.clear()
        getHistory()
    }

    /**
     * Matches are case-insensitive, with name matches first, then keyword matches, then
     * description matches. A paper that matches in several fields appears once for each match. An
     * empty keyword matches every paper with a non-null field.
     */
    fun getKeywordPapersMeta(keyword: String): List<PaperMeta> {
        val papersMeta = contentRepo.getLocalPapersMeta()
        val nameFilteredPapersMeta = papersMeta.filter { paperMeta ->
            paperMeta.name?.contains(keyword, true) == true
        }
        val keywordsFilteredPapersMeta = papersMeta.filter { paperMeta ->
            paperMeta.keywords?.contains(keyword, true) == true
        }
        val descriptionFilteredPapersMeta = papersMeta.filter { paperMeta ->
            paperMeta.description?.contains(keyword, true) == true
        }

        return nameFilteredPapersMeta + keywordsFilteredPapersMeta + descriptionFilteredPapersMeta
    }
}
