/*
 * Backs the profile edit form: it loads the profile, cities, categories and interests, saves
 * interest choices and profile edits, and uploads a profile photo. Each load either posts
 * Resource.success into LiveData or hands the result to a callback; updateProfile does both,
 * refreshing profile with the server's reply. The photo flow needs an order: createTempImageFile
 * prepares a file for the camera, selectedImageFile must then hold the chosen photo, and only
 * after that does uploadProfileImage have anything to send. The lower block re-exposes the same
 * LiveData, files and repository under the names the form reads.
 */
package com.zenmefen.edergi.viewmodel.profile

import android.content.Context
import android.os.Environment
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.data.model.enums.Sex
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.extensions.formData
import com.zenmefen.edergi.utility.Logger

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class UpdateProfileViewModel @Inject constructor(
    private val resourceRepo: ResourceRepository,
    private val accountRepo: AccountRepository,
    private val contentRepo: ContentRepository,
    private val mediaRepo: MediaRepository
) : ViewModel() {

    val profile = MutableLiveData<Resource<Profile?>>()
    val interests = MutableLiveData<Resource<List<InterestCategory>>>()
    val categories = MutableLiveData<Resource<List<Category?>?>>()

    /**
     * Moves from loading to success across one upload; this class posts no other state into it.
     */
    var uploadImageResponse = MutableLiveData<Resource<UploadProfileImageResponseDTO?>>()
    /**
     * Must be set before uploadProfileImage, which sends nothing while it is null.
     */
    var selectedImageFile: File? = null
    /**
     * Set by createTempImageFile; it keeps its previous value when file creation fails.
     */
    var tempImageFile: File? = null

    fun getProfile() {
        accountRepo.getProfile {
            profile.postValue(Resource.success(it))
        }
    }

    /**
     * Unlike the no-argument overload, this leaves profile untouched and passes a possibly null
     * profile to the caller.
     */
    fun getProfile(completion: (Profile?) -> Unit) {
        accountRepo.getProfile {
            completion.invoke(it)
        }
    }

    fun getCities(completion: (List<City>?) -> Unit) {
        resourceRepo.getCities {
            completion.invoke(it)
        }
    }

    fun setInterests(categoryIds: List<String>, completion: (Boolean) -> Unit) {
        accountRepo.setInterests(
            request = SetInterestsRequest(categoryIds = categoryIds)
        ) {
            completion.invoke(it)
        }
    }

    fun uploadProfileImage(completion: (String?) -> Unit) {
        // Loading is posted before the file check, so with no selected file, completion is not
        // called and the value stays at loading.
        uploadImageResponse.postValue(Resource.loading())
        selectedImageFile?.let {
            // Inside this callback, it names the upload response, not the file; completion
            // receives a null url when the response is null.
            mediaRepo.uploadProfileImage(image = it.formData("image")) {
                // Completion runs before the success post, so the caller has the url before
                // observers see the response.
                completion.invoke(it?.url)
                uploadImageResponse.postValue(Resource.success(it))
            }
        }
    }

    fun getInterests() {
        accountRepo.getInterests {
            interests.postValue(Resource.success(it))
        }
    }

    fun getCategories() {
        contentRepo.getCategories {
            categories.postValue(Resource.success(it))
        }
    }

    fun getInterestCodes(completion: (List<String>) -> Unit) {
        completion.invoke(accountRepo.getInterestCodes())
    }

    fun updateProfile(
        name: String?,
        surname: String?,
        countryCode: String?,
        profileImage: String?,
        sex: Sex?,
        birthDate: Date?,
        hasChild: Boolean?,
        cityId: Int?,
        childAgeRange: List<ChildAgeRange>?,
        email: String?,
        completion: (Profile) -> Unit
    ) {
        accountRepo.updateProfile(
            UpdateProfileRequest(
                name = name,
                surname = surname,
                countryCode = countryCode,
                profileImage = profileImage,
                sex = sex,
                birthDate = birthDate,
                hasChild = hasChild,
                cityId = cityId,
                childAgeRange = childAgeRange,
                email = email
            )
        ) {
            // Completion runs only for a non-null reply, yet profile is posted either way, so a
            // null reply reaches observers as a success holding null.
            it?.let { updated -> completion.invoke(updated) }
            profile.postValue(Resource.success(it))
        }
    }

    fun createTempImageFile(context: Context) {
        try {
            // The timestamp has one-second resolution; two calls within the same second differ
            // only by the random digits createTempFile adds to the name.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // getExternalFilesDir may return null, in which case createTempFile falls back to the
            // system temp directory.
            tempImageFile = File.createTempFile(
                "JPEG_${timeStamp}_",
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ).apply {
                absolutePath
            }
        } catch (e: Exception) {
            // The error is logged and swallowed, so a caller can only tell that creation failed
            // because tempImageFile did not change.
            Logger.log(Log.ERROR, "createTempImageFile error", "$e", 1)
        }
    }

    // ------------------ PROFILE FORM ----------------------
    // The profile form (ui.fragment.profile.UpdateProfileFragment) and its handlers read these
    // names.

    @Suppress("UNCHECKED_CAST")
    val profileResult: MutableLiveData<Resource<Profile>> get() = profile as MutableLiveData<Resource<Profile>>
    /**
     * As with profileResult, erasure makes this cast always succeed, and it returns the same
     * object as categories.
     */
    @Suppress("UNCHECKED_CAST")
    val categoriesResult: MutableLiveData<Resource<List<Category>>> get() = categories as MutableLiveData<Resource<List<Category>>>
    val interestCategoriesResult: MutableLiveData<Resource<List<InterestCategory>>> get() = interests
    val uploadResult: MutableLiveData<Resource<UploadProfileImageResponseDTO?>> get() = uploadImageResponse

    /** The picked or captured photo that uploadImage sends. */
    var imageFile: File?
        get() = selectedImageFile
        set(value) { selectedImageFile = value }

    /** The file the camera writes its capture to. */
    var backgroundFile: File?
        get() = tempImageFile
        set(value) { tempImageFile = value }

    /** The account repository, whose updateProfile the form's save handler calls. */
    val repository: AccountRepository get() = accountRepo

    /** uploadProfileImage for callers that take the uploaded address as a non-null String. */
    fun uploadImage(success: (String) -> Unit) = uploadProfileImage { url -> url?.let(success) }
}
