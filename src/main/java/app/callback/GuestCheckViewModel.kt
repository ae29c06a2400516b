/*
 * Holds an article LiveData and answers whether the stored account is a guest.
 */
package app.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article

class GuestCheckViewModel(
    val analyticsRepository: AnalyticsRepository,
    val authRepository: AuthRepository,
    val contentRepository: ContentRepository
) : ViewModel() {

    val articleLiveData = MutableLiveData<Resource<Article>>()

    /**
     * The completion runs synchronously. It gets true only when an account exists and its guest
     * flag is true; a missing account gives false.
     */
    fun checkGuestStatus(completion: (Boolean) -> Unit) {
        val account = authRepository.localDataSource.getAccount()
        completion.invoke(account?.guest == true)
    }
}
