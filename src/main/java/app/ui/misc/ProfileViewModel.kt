/*
 * Holds profile screen state: LiveData for the upload, document and profile results, plus two
 * image file slots. fetchAccount reads the stored account synchronously. updateProfile and
 * uploadProfileImage launch GlobalScope coroutines on Dispatchers.IO, and their callbacks receive
 * this ViewModel. documentsResult and profileResult are also posted by BannerArticleCallback and
 * ProfileUpdateCallback.
 */
package app.ui.misc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import app.helpers.ShareUtils
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import app.sync.ProfileUpdate
import app.sync.RepoVersionSync
import com.zenmefen.edergi.data.repository.ResourceRepository
import app.sync.UploadProfileImageCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class ProfileViewModel(
    val resourceRepository: ResourceRepository,
    val authRepository: AuthRepository,
    val accountRepository: AccountRepository,
    val mediaRepository: MediaRepository,
    val versionsRepository: RepoVersionSync
) : ViewModel() {

    val uploadResult = MutableLiveData<Resource<UploadProfileImageResponseDTO>>()
    val documentsResult = MutableLiveData<Resource<List<Document>>>()
    val profileResult = MutableLiveData<Resource<Profile>>()

    var profileImageFile: File? = null
    var coverImageFile: File? = null

    fun fetchAccount(success: (User?) -> Unit) {
        // Makes no network call. The account comes from the auth repository's local data source,
        // may be null, and is passed straight to success.
        success(authRepository.localDataSource.account)
    }

    fun updateProfile(imageUrl: String?, success: (Profile) -> Unit) {
        // Only imageUrl is set; the other nine request arguments are null.
        val request = UpdateProfileRequest(null, null, null, imageUrl, null, null, null, null, null, null)

        // PromotionCallback kind 0 receives success and this ViewModel. A returned profile is
        // passed to success and then posted to profileResult, while a null profile is dropped.
        GlobalScope.launch(
            Dispatchers.IO,
            block = ProfileUpdate(accountRepository, request, PromotionCallback(0, success, this)::invoke, null)
        )
    }

    fun uploadProfileImage(success: (String) -> Unit) {
        // Loading is posted before the null check. Without profileImageFile, uploadResult stays at
        // loading and success is never called.
        uploadResult.postValue(Resource.loading())
        val fileToUpload = profileImageFile ?: return
        val part = ShareUtils.createImagePart(fileToUpload)

        GlobalScope.launch(
            Dispatchers.IO,
            block = UploadProfileImageCall(mediaRepository, part, ProfileUploadCallback(success, this), null)
        )
    }
}
