/*
 * Loads the signed-in user's account, profile, survey questions, content categories and interests
 * for the profile page, and publishes each one through its own MutableLiveData. Each load hands a
 * callback to a repository and posts the answer wrapped in Resource.success. Because postValue is
 * used, that answer may arrive on any thread. Cities and interest codes skip the LiveData and go
 * straight to a caller's callback. The lower block re-exposes the same LiveData objects and
 * methods under the names the page reads, so both sets of names share one state.
 */
package com.zenmefen.edergi.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.data.repository.SurveyRepository

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val contentRepo: ContentRepository,
    private val accountRepo: AccountRepository,
    private val resourceRepo: ResourceRepository,
    private val surveyRepo: SurveyRepository
) : ViewModel() {

    /**
     * Null when authRepo holds no account; only getAccount fills it.
     */
    val user = MutableLiveData<User?>()
    /**
     * Holds the latest profile result; a null profile from the repository is still posted as a
     * success.
     */
    val profile = MutableLiveData<Resource<Profile?>>()
    val questions = MutableLiveData<Resource<List<SurveyQuestion>>>()
    val categories = MutableLiveData<Resource<List<Category>>>()
    val interests = MutableLiveData<Resource<List<InterestCategory>>>()

    fun getAccount() {
        // Reads the account synchronously and posts it, so observers see the value later, on the
        // main thread.
        user.postValue(authRepo.getAccount())
    }

    fun getProfile() {
        accountRepo.getProfile {
            profile.postValue(Resource.success(it))
        }
    }

    fun getCategories() {
        contentRepo.getCategories {
            categories.postValue(Resource.success(it))
        }
    }

    fun getInterests() {
        accountRepo.getInterests {
            interests.postValue(Resource.success(it))
        }
    }

    fun getInterestCodes(completion: (List<String>) -> Unit) {
        // Runs completion at once on the caller's thread with the codes read from the repository,
        // before this method returns.
        completion.invoke(accountRepo.getInterestCodes())
    }

    fun getQuestions() {
        surveyRepo.getQuestions {
            questions.postValue(Resource.success(it))
        }
    }

    fun getCities(completion: (List<City>?) -> Unit) {
        resourceRepo.getCities {
            completion.invoke(it)
        }
    }

    // ------------------ PROFILE PAGE ----------------------
    // The profile page (ui.fragment.profile.ProfileFragment) reads this view model under these
    // names.

    val authRepository: AuthRepository get() = authRepo
    val userLiveData: MutableLiveData<User?> get() = user

    /**
     * Generic types are erased at runtime, so this cast never fails and returns the very same
     * object as profile; values posted by getProfile reach its observers.
     */
    @Suppress("UNCHECKED_CAST")
    val profileLiveData: MutableLiveData<Resource<Profile>> get() = profile as MutableLiveData<Resource<Profile>>
    val surveyQuestionsLiveData: MutableLiveData<Resource<List<SurveyQuestion>>> get() = questions
    val categoriesLiveData: MutableLiveData<Resource<List<Category>>> get() = categories
    val interestCategoriesLiveData: MutableLiveData<Resource<List<InterestCategory>>> get() = interests

    /**
     * Each alias calls straight through, so calling both names issues two repository requests and
     * two posts.
     */
    fun fetchProfile() = getProfile()
    fun fetchCategories() = getCategories()
    fun fetchInterestCategories() = getInterests()
    fun getSurveyQuestions() = getQuestions()
    fun fetchCities(completion: (List<City>?) -> Unit) = getCities(completion)

    /** The user's interests handed to completion as a success, without touching interests. */
    fun getInterestCategories(completion: (Resource<List<InterestCategory>>?) -> Unit) {
        accountRepo.getInterests { completion(Resource.success(it)) }
    }
}
