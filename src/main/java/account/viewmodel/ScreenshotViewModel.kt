package account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType

/**
 * Holds the screenshot list and its sort type.
 */
class ScreenshotViewModel(
    private val accountRepo: AccountRepository,
    private val contentRepo: ContentRepository
) : ViewModel() {
    /**
     * State of the screenshot list.
     */
    val screenshots = MutableLiveData<Resource<List<Screenshot>>>()

    /**
     * Current sort type of the screenshot list.
     */
    val sortType = MutableLiveData<Resource<ScreenshotSortType>>()
}
