package account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.enums.BookmarkSortType

/**
 * Holds the bookmark list and its sort type.
 */
class BookmarkViewModel(
    private val accountRepo: AccountRepository,
    private val contentRepo: ContentRepository
) : ViewModel() {
    /**
     * State of the bookmark list.
     */
    val bookmarks = MutableLiveData<Resource<List<Bookmark>>>()

    /**
     * Current sort type of the bookmark list.
     */
    val sortType = MutableLiveData<Resource<BookmarkSortType>>()
}
