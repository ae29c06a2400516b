package account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.enums.LibrarySortType

/**
 * Holds the library status list and its sort type.
 */
class LibraryViewModel(
    private val accountRepo: AccountRepository,
    private val authRepo: AuthRepository
) : ViewModel() {
    /**
     * Current sort type of the library list.
     */
    val sortType = MutableLiveData<Resource<LibrarySortType>>()

    /**
     * State of the library status list.
     */
    val libraryStatuses = MutableLiveData<Resource<List<IssueLibraryStatus>>>()

    /**
     * Private, so only this view model can post to it; the wrapped Int may be null.
     */
    private val _viewState = MutableLiveData<Resource<Int?>>()
}
