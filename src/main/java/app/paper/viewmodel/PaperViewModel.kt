/*
 * Exposes the paper list as LiveData. loadPapers asks the content repository to sync papers, and
 * each result the callback delivers is written into papers, which observers then receive.
 */
package app.paper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PaperListCallback
import com.zenmefen.edergi.data.repository.ContentRepository
import app.sync.RepoVersionSync
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Paper

class PaperViewModel(val resourceRepo: ResourceRepository, val versionsRepo: RepoVersionSync, val contentRepo: ContentRepository) : ViewModel() {

    val papers = MutableLiveData<Resource<List<Paper>>>()

    fun loadPapers() {
        contentRepo.syncPapers(object : PaperListCallback {
            override fun onPapers(data: Resource<List<Paper>?>) {
                // Setting value rather than posting it needs the callback to run on the main
                // thread. The cast only changes the static list type; generic erasure means the
                // contents are not checked.
                papers.value = data as Resource<List<Paper>>
            }
        })
    }
}
