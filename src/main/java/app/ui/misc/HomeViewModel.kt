package app.ui.misc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import app.sync.AccountRepository
import app.sync.AuthRepository
import app.sync.ContentRepository
import app.sync.ResourceRepository
import app.sync.SurveyRepository

class HomeViewModel(
    val authRepository: AuthRepository,
    val contentRepository: ContentRepository,
    val accountRepository: AccountRepository,
    val resourceRepository: ResourceRepository,
    val surveyRepository: SurveyRepository
) : ViewModel() {
    val userLiveData = MutableLiveData<User>()
    val profileLiveData = MutableLiveData<Resource<Profile>>()
    val surveyQuestionsLiveData = MutableLiveData<Resource<List<SurveyQuestion>>>()
    val categoriesLiveData = MutableLiveData<Resource<List<Category>>>()
    val interestCategoriesLiveData = MutableLiveData<Resource<List<InterestCategory>>>()
}
