/*
 * Backs the onboarding flow with four LiveData result slots and two file slots. uploadImage sends
 * imageFile as a multipart part from a GlobalScope coroutine on Dispatchers.IO. It passes the
 * success lambda and this ViewModel to OnboardingUploadCallback. categoriesResult is filled from
 * outside, for example by MultiCaseCallback kind 0. imageFile has to be set before uploadImage is
 * called.
 */
package app.ui.misc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import app.helpers.ShareUtils
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import app.sync.UploadProfileImageCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class OnboardingViewModel(
    val resourceRepository: ResourceRepository,
    val accountRepository: AccountRepository,
    val contentRepository: ContentRepository,
    val mediaRepository: MediaRepository
) : ViewModel() {

    val uploadResult = MutableLiveData<Resource<UploadProfileImageResponseDTO>>()
    val profileResult = MutableLiveData<Resource<Profile>>()
    val interestCategoriesResult = MutableLiveData<Resource<List<InterestCategory>>>()
    val categoriesResult = MutableLiveData<Resource<List<Category>>>()

    /**
     * Read by uploadImage; if it is still null when uploadImage runs, the upload is skipped.
     */
    var imageFile: File? = null
    var backgroundFile: File? = null

    fun uploadImage(success: (String) -> Unit) {
        // Loading is posted before the null check. Without imageFile, uploadResult stays at
        // loading and success is never called.
        uploadResult.postValue(Resource.loading())
        val fileToUpload = imageFile ?: return
        val part = ShareUtils.createImagePart(fileToUpload)

        // A GlobalScope coroutine is not tied to this ViewModel, so it keeps running after the
        // ViewModel is cleared.
        GlobalScope.launch(
            Dispatchers.IO,
            block = UploadProfileImageCall(mediaRepository, part, OnboardingUploadCallback(success, this), null)
        )
    }
}
