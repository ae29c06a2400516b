/*
 * Lets the user either pick an image from the gallery or take one with the camera, and passes the
 * resulting Uri, or null on failure, to the callback. The constructor subscribes the picker to the
 * activity's lifecycle, and onCreate then registers three result launchers. show() has to be
 * called only after that has happened. On the camera path, the permission launcher leads to the
 * TakePicture launcher, which writes into a cache file exposed through FileProvider. On the
 * gallery path, the current permissions are checked first, and then either GetContent is launched
 * or the permissions are requested.
 */
package com.zenmefen.edergi.utility

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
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
import java.io.File

class ImagePicker(
    private val activity: AppCompatActivity,
    private val onImagePickerResult: (Uri?) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Each instance gets its own registry keys, so two pickers in the same activity do not
     * overwrite each other's launchers. The keys follow the creation order in the activity, so a
     * recreated activity's picker gets the key a pending result was stored under.
     */
    private val uniqueKey = AccountImagePicker.nextKey(activity)
    /**
     * Set in onCreate. Launching any of these lateinit launchers before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestCameraPermission: ActivityResultLauncher<String>
    private val cameraCachePath = File(activity.cacheDir, "camera")
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var getImageContent: ActivityResultLauncher<String>

    init {
        // Registering launchers with a lifecycle owner throws once that owner is STARTED, so the
        // picker must be built before the activity starts, for example during the activity's own
        // onCreate.
        activity.lifecycle.addObserver(this)
    }

    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1001
    /**
     * Holds the same per-API-level list that selectImage builds: READ_MEDIA_IMAGES from Android 13
     * onward, and the legacy storage pair below that.
     */
    private val notificationPermission: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with the owner ties the callback to the activity lifecycle. Each key carries
        // uniqueKey so that the keys of different pickers stay distinct.
        requestCameraPermission = activity.activityResultRegistry.register(
            "requestCameraPermission_$uniqueKey",
            owner,
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // This resolves to the private function below, because the launcher property of
                // the same name has no invoke operator.
                takePicture()
            } else {
                Log.e(TAG, "Camera permission not granted.")
            }
        }

        takePicture = activity.activityResultRegistry.register(
            "takePicture_$uniqueKey",
            owner,
            ActivityResultContracts.TakePicture()
        ) { success: Boolean ->
            if (success) {
                Log.d(TAG, "Camera image saved to cache file: ${getCameraCacheUri()}")
                // The URI always points at the same picture.jpg, so each new capture overwrites
                // the previous one.
                onImagePickerResult(getCameraCacheUri())
            } else {
                Log.e(TAG, "Failed to capture camera image.")
                onImagePickerResult(null)
            }
        }

        // Unlike the other two, this launcher is registered without a lifecycle owner.
        getImageContent = activity.activityResultRegistry.register(
            "getImageContent_$uniqueKey",
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                Log.d(TAG, "Selected image URI: $uri")
                onImagePickerResult(uri)
            } else {
                Log.e(TAG, "Selected image URI is null.")
                onImagePickerResult(null)
            }
        }
    }

    fun show() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Seçimi Yapın")
        builder.setItems(
            arrayOf(
                activity.getString(R.string.select_image),
                activity.getString(R.string.take_picture)
            )
        ) { dialog, which ->
            when (which) {
                // The indices follow the order of the item array: 0 is the gallery and 1 is the
                // camera.
                0 -> selectImage()
                1 -> requestPermissionAndTakePicture()
            }
        }
        builder.show()
    }

    private fun requestPermissionAndTakePicture() {
        // If the permission is already granted, the callback receives true without showing a
        // dialog, and the capture starts straight away.
        requestCameraPermission.launch(android.Manifest.permission.CAMERA)
    }

    private fun selectImage() {
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }
        // Open the gallery only when every storage/media permission is already granted
        val hasPermissions = permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (hasPermissions) {
            // The MIME filter limits the chooser to images of any subtype.
            getImageContent.launch("image/*")
        } else {
            ActivityCompat.requestPermissions(
                activity,
                notificationPermission,
                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun takePicture() {
        takePicture.launch(getCameraCacheUri())
    }

    /**
     * Creates the cache directory if it is missing and returns a content URI for the file.
     * getUriForFile throws IllegalArgumentException if the provider with this authority is not
     * configured to serve that directory.
     */
    private fun getCameraCacheUri(): Uri {
        if (!cameraCachePath.exists()) {
            cameraCachePath.mkdirs()
        }
        val file = File(cameraCachePath, "picture.jpg")
        val uri = FileProvider.getUriForFile(
            activity,
            "com.zenmefen.edergi.provider",
            file
        )
        return uri
    }

    companion object {
        const val TAG = "ImagePicker"
    }
}
