/*
 * Holds four LiveData streams, each wrapping its value in Resource: an article list, a category, a
 * sort type and a presentation style. The class posts nothing to them itself.
 */
package app.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType

class ContentViewModel(val contentRepo: ContentRepository) : ViewModel() {
    /**
     * DispatchLambda's kind 0 branch fills this with a success Resource through postValue, which
     * works from any thread.
     */
    val articlesResource = MutableLiveData<Resource<List<Article>>>()
    val categoryResource = MutableLiveData<Resource<Category>>()
    val sortTypeResource = MutableLiveData<Resource<GenericContentSortType>>()
    val presentationStyleResource = MutableLiveData<Resource<CollectionPresentationStyle>>()
}
