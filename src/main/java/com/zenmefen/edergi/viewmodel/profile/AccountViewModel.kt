/*
 * Backs the account and profile pages by forwarding to the auth, account, resource and media
 * repositories: it loads the document list and the profile into LiveData, sends login codes,
 * changes the profile photo, logs out and deletes the account. Changing the photo takes steps in
 * order: a picked or captured file is set as selectedImageFile, uploadProfileImage sends it and
 * yields its URL, and updateProfile or submit stores that URL, which posts the new profile. A
 * second set of members gives the same state the names the account page uses, and each pair shares
 * one backing field or LiveData.
 */
package com.zenmefen.edergi.viewmodel.profile

import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.extensions.formData
import com.zenmefen.edergi.utility.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val resourceRepo: ResourceRepository,
    private val authRepo: AuthRepository,
    private val accountRepo: AccountRepository,
    private val mediaRepo: MediaRepository
): ViewModel() {

    val documents = MutableLiveData<Resource<List<Document>?>>()

    /**
     * The document list is posted as success even when it is null.
     */
    fun getDocuments() {
        resourceRepo.getDocuments { result ->
            documents.postValue(Resource.success(result))
        }
    }

    fun sendCode(mobile: String, callback: (Boolean) -> Unit) {
        // Codes are always requested for the FastLogin purpose, whichever screen calls this.
        val codeRequest = SendCodeRequest(
            mobile = mobile,
            purpose = CodePurpose.FastLogin
        )
        authRepo.sendCode(
            request = codeRequest,
            function = { result ->
                callback(result)
            }
        )
    }

    val profile = MutableLiveData<Resource<Profile>>()

    fun getProfile() {
        accountRepo.getProfile(
            function = { result ->
                result?.let {
                    profile.postValue(Resource.success(it))
                }
            }
        )
    }

    fun updateProfile(profileImage: String? = null, completion: (Profile) -> Unit) {
        // Only the profile image field is filled in and every other field goes as null; with the
        // default argument the image is null as well.
        val updateProfileRequest = UpdateProfileRequest(null, null, null, profileImage, null, null, null, null, null, null)

        accountRepo.updateProfile(
            request = updateProfileRequest,
            function = { result ->
                result?.let {
                    // The caller's completion runs before the LiveData post, and neither runs when
                    // the result is null.
                    completion(it)
                    profile.postValue(Resource.success(it))
                }
            }
        )
    }

    fun logOut(completion: (Boolean) -> Unit) {
        authRepo.logOut { result ->
            completion(result)
        }
    }

    fun getAccount(completion: (User?) -> Unit) {
        completion(authRepo.getAccount())
    }

    fun getUserId(completion: (String) -> Unit) {
        // With no stored account completion is never called.
        authRepo.getAccount()?.let {
            completion(it.id)
        }
    }

    // ------------------ PHOTO ----------------------
    var selectedImageFile: File? = null
    /**
     * tempImageFile is the file the camera writes to and selectedImageFile the one that is
     * uploaded; profileImageFile and coverImageFile below read and write these same fields.
     */
    var tempImageFile: File? = null

    fun createTempImageFile(context: Context) {
        try {
            // The timestamp is only the name's prefix; createTempFile adds its own unique part
            // between prefix and suffix, so two files made in the same second still get different
            // names.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // This is needed to create a non-repeating, unique file name
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // If getExternalFilesDir returns null because shared storage is unavailable,
            // createTempFile uses the default temporary directory.
            tempImageFile = File.createTempFile(
                "JPEG_" + timeStamp + "_",  // NON-NLS
                ".jpg",  // NON-NLS
                storageDir
            ).apply {
                absolutePath
            }
        } catch (e: Exception) {
            // On failure tempImageFile keeps its previous value, which may be null or an older
            // file.
            Logger.log(Log.ERROR, "createTempImageFile error", e.toString(), 1)
        }
    }

    var uploadImageResponse = MutableLiveData<Resource<UploadProfileImageResponseDTO?>>()

    fun uploadProfileImage(completion: (String?) -> Unit) {
        // Loading is posted even when no file is selected; in that case nothing replaces it later
        // and completion is never called.
        uploadImageResponse.postValue(Resource.loading())

        // Completion gets the uploaded URL, or null when the result is null, and then the result
        // is posted as success, even a null one.
        selectedImageFile?.let { imageFile ->
            mediaRepo.uploadProfileImage(
                image = imageFile.formData("image"),
                function = { result ->
                    completion(result?.url)
                    uploadImageResponse.postValue(Resource.success(result))
                }
            )
        }
    }

    // ------------------ ACCOUNT PAGE ----------------------
    // The account page (ui.fragment.profile.AccountFragment) and its handlers read this view
    // model under these names.

    val authRepository: AuthRepository get() = authRepo

    /**
     * Returns the same object as documents, so observers of either name see every post.
     */
    @Suppress("UNCHECKED_CAST")
    val documentsResult: MutableLiveData<Resource<List<Document>>> get() = documents as MutableLiveData<Resource<List<Document>>>
    val profileResult: MutableLiveData<Resource<Profile>> get() = profile
    val uploadResult: MutableLiveData<Resource<UploadProfileImageResponseDTO?>> get() = uploadImageResponse

    /** The picked or captured photo that uploadProfileImage sends. */
    var profileImageFile: File?
        get() = selectedImageFile
        set(value) { selectedImageFile = value }

    /** The file the camera writes its capture to (the page's camera handler makes it). */
    var coverImageFile: File?
        get() = tempImageFile
        set(value) { tempImageFile = value }

    /** Saves an uploaded photo's address in the profile, as updateProfile does. */
    fun submit(imageUrl: String?, completion: (Profile) -> Unit) = updateProfile(imageUrl, completion)

    /** Hands the stored account to completion, as getAccount does. */
    fun runAction(completion: (User?) -> Unit) = getAccount(completion)

    /**
     * Deletes the signed-in account on the backend; completion gets whether it worked. Without a
     * stored account nothing is sent and completion is not called.
     */
    fun deleteAccount(completion: (Boolean) -> Unit) {
        authRepo.getAccount()?.let { accountRepo.deleteAccount(it.id, completion) }
    }
}
