/*
 * Holds two observable values for screens: an issue list and a page count, each wrapped in
 * Resource. No code here writes either value; it only exposes the two repositories.
 */
package app.paper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue

class IssueViewModel(val accountRepo: AccountRepository, val contentRepo: ContentRepository) : ViewModel() {

    val issues = MutableLiveData<Resource<List<Issue>>>()
    val pageCount = MutableLiveData<Resource<Int>>()
}
