/*
 * Lets the user replace the profile picture, either from the gallery or from the camera, and
 * uploads it. show() opens a two-option dialog. The gallery path checks media/storage permissions,
 * then launches GetContent. The camera path requests CAMERA, then TakePicture into a FileProvider
 * cache file. Either result is decoded, saved as a PNG in app files and uploaded. The returned URL
 * is then written to the profile. The launchers are created in onCreate of the observed lifecycle,
 * so show() must only be called after that. Status is shared through the companion's isImageChange
 * and delay.
 */
package com.zenmefen.edergi.utility

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.di.getAccountRepo
import com.zenmefen.edergi.extensions.formData
import com.zenmefen.edergi.extensions.saveToFile
import dagger.hilt.EntryPoints
import java.io.File
import java.io.IOException
import java.util.WeakHashMap

class AccountImagePicker(private val activity: AppCompatActivity) : DefaultLifecycleObserver {

    private lateinit var requestCameraPermission: ActivityResultLauncher<String>
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var getImageContent: ActivityResultLauncher<String>
    /**
     * The key is computed per instance, so several pickers on one activity register under distinct
     * result-registry keys.
     */
    private val uniqueKey = nextKey(activity)
    private val cameraCachePath: File = File(activity.cacheDir, "camera")

    init {
        // Adding the observer here makes onCreate below run once the activity reaches CREATED.
        // Launchers registered with an owner must be registered before that owner is STARTED.
        activity.lifecycle.addObserver(this)
    }

    /**
     * This is the request code sent with the storage/media permission request in selectImage.
     */
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1001;

    // based on SDK Version
    private val notificationPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    } else {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES // only for READ_MEDIA_IMAGES vs READ_EXTERNAL_STORAGE
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        requestCameraPermission = activity.activityResultRegistry.register(
            "requestCameraPermission_$uniqueKey",
            owner,
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                takePicture()
            } else {
                Log.e(TAG, "Camera permission not granted.")
                isImageChange = false
            }
        }

        takePicture = activity.activityResultRegistry.register(
            "takePicture_$uniqueKey",
            owner,
            ActivityResultContracts.TakePicture()
        ) { success: Boolean ->
            if (success) {
                // On success the camera has written into the same cache file whose URI was passed
                // to launch.
                Log.d(TAG, "Camera image saved to cache file: ${getCameraCacheUri()}")
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        activity.contentResolver,
                        getCameraCacheUri()
                    )
                    // Both sources save to one fixed PNG path, so every pick overwrites the
                    // previous image.
                    val imageFile = bitmap?.saveToFile(Emag.context.filesDir.absolutePath + "/Emag/profilePictures/profileImage.png")

                    imageFile?.let {
                        uploadImage(imageFile)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.e(TAG, "Failed to capture camera image.")
                isImageChange = false
            }
        }

        // This overload takes no lifecycle owner, so the registry does not unregister it
        // automatically.
        getImageContent = activity.activityResultRegistry.register(
            "getImageContent_$uniqueKey",
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri != null) {
                Log.d(TAG, "Selected image URI: $uri")
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        activity.contentResolver,
                        uri
                    )
                    val imageFile = bitmap?.saveToFile(Emag.context.filesDir.absolutePath + "/Emag/profilePictures/profileImage.png")

                    imageFile?.let {
                        uploadImage(imageFile)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.e(TAG, "Selected image URI is null.")
                isImageChange = false
            }
        }
    }

    private fun uploadImage(image: File) {
        val startTime = System.currentTimeMillis()
        EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).getMediaRepository().uploadProfileImage(image.formData("image")) {
            // A null upload response is silently ignored. A response without a URL only logs.
            it?.let {
                it.url?.let { it1 ->
                    Log.d(
                        "TAG", "Selected image URI: ${it.url}"
                    )
                    EntryPoints.get(
                        Emag.context,
                        RepositoryModule.RepositoryModuleInterface::class.java
                    ).getAccountRepo().updateProfile(UpdateProfileRequest(null,null,null,it1,null,null,null,null,null,null)) { profile ->
                        Logger.log(Log.ERROR, "profile", profile.toString())
                        profile?.let {
                            val endTime = System.currentTimeMillis()
                            // This is integer division by 1000. For example, 2999 ms elapsed
                            // stores a delay of 2 seconds.
                            val timeDifference = (endTime - startTime) / 1000
                            delay = timeDifference
                        }
                    }
                }?:run {
                    Log.e(
                        "TAG", "Selected image URI is null."
                    )
                }
            }
        }
    }

    fun show() {
        val options = arrayOf(activity.getString(R.string.select_image), activity.getString(R.string.take_picture))
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Seçimi Yapın")
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> selectImage()
                1 -> requestPermissionAndTakePicture()
            }
        }
        builder.show()
    }

    private fun requestPermissionAndTakePicture() {
        requestCameraPermission.launch(Manifest.permission.CAMERA)
        // The flag is reset as soon as the permission request is launched, before its result
        // arrives.
        isImageChange = false
    }

    private fun selectImage() {

        val notificationPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES // only for READ_MEDIA_IMAGES vs READ_EXTERNAL_STORAGE
            )
        }

        var isAllPermissionsAllowed = true
        // return@forEach only skips to the next permission. The flag, once set to false by any
        // missing permission, stays false.
        notificationPermission.forEach { permission ->
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ).takeIf {
                it != PackageManager.PERMISSION_GRANTED
            }?.run {
                isAllPermissionsAllowed = false
                return@forEach
            }
        }

        if (isAllPermissionsAllowed) {
            getImageContent.launch("image/*")
        } else {
            // When permissions are missing, only the request is made. The picker does not launch
            // here, so the user chooses the option again after granting.
            ActivityCompat.requestPermissions(
                activity,
                notificationPermission,
                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
            )
            isImageChange = false
        }
    }

    private fun takePicture() {
        // TakePicture writes the full-size photo into the URI supplied here. The result callback
        // reads it back from getCameraCacheUri().
        takePicture.launch(getCameraCacheUri())
    }

    private fun getCameraCacheUri(): Uri {
        if (!cameraCachePath.exists()) {
            cameraCachePath.mkdirs()
        }
        // The same file name is reused, so each capture overwrites the last.
        val cacheFile = File(cameraCachePath, "picture.jpg")
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // covers the cache path.
        return FileProvider.getUriForFile(
            activity,
            "com.zenmefen.edergi.provider",
            cacheFile
        )

    }

    companion object {
        const val TAG = "ImagePicker"
        /**
         * These are static, so the values persist across picker instances and activities.
         */
        var isImageChange: Boolean? = false
        var delay: Long? = 0 // second

        /**
         * Weak keys let an activity's counter vanish once the activity is garbage-collected.
         */
        private val pickerCounts = WeakHashMap<AppCompatActivity, Int>()

        /**
         * This is a per-activity counter: the first picker on an activity gets "0", the next "1",
         * and so on. It is synchronized because the map is shared statically.
         */
        internal fun nextKey(activity: AppCompatActivity): String = synchronized(pickerCounts) {
            val index = pickerCounts[activity] ?: 0
            pickerCounts[activity] = index + 1
            index.toString()
        }
    }
}
