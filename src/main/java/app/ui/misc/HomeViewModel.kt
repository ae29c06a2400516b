/*
 * Holds the five repositories a home screen draws on and the LiveData fields its observers read.
 * The model loads nothing itself: callbacks such as ObservedValueHandler and
 * ProfileOrBookmarksCallback fill these fields through postValue, which may be called off the main
 * thread.
 */
package app.ui.misc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.data.repository.SurveyRepository

class HomeViewModel(
    val authRepository: AuthRepository,
    val contentRepository: ContentRepository,
    val accountRepository: AccountRepository,
    val resourceRepository: ResourceRepository,
    val surveyRepository: SurveyRepository
) : ViewModel() {
    val userLiveData = MutableLiveData<User>()
    /**
     * ProfileOrBookmarksCallback kind 0 posts fetched profiles here wrapped in Resource.success;
     * unlike userLiveData, the value carries a Resource status.
     */
    val profileLiveData = MutableLiveData<Resource<Profile>>()
    val surveyQuestionsLiveData = MutableLiveData<Resource<List<SurveyQuestion>>>()
    val categoriesLiveData = MutableLiveData<Resource<List<Category>>>()
    val interestCategoriesLiveData = MutableLiveData<Resource<List<InterestCategory>>>()
}
