package account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType

/**
 * Holds the favorite issue list and its sort type.
 */
class IssueFavoriteViewModel(
    val accountRepo: AccountRepository
) : ViewModel() {
    /**
     * Current sort type of the favorite list.
     */
    val sortType = MutableLiveData<Resource<IssueFavoriteSortType>>()

    /**
     * State of the favorite issue list.
     */
    val favorites = MutableLiveData<Resource<List<IssueFavorite>>>()
}
