package app.profile.listeners

import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import app.crypto.ErrorReporter
import app.helpers.ImageLoader
import app.helpers.ImageUtils
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

/**
 * The profile form's picked image: it is shown at once, saved and uploaded, and the address the
 * upload answers with becomes the pending photo the save sends. Backing out of the picker (no
 * address) leaves the form as it was.
 */
class MediaPickResultCallback(private val fragment: UpdateProfileFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            fragment.binding?.let { ImageLoader.loadCircleImage(uri.toString(), it.iconImage) }
            // A failure to read or save the image is logged and skips the upload.
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(fragment.requireActivity().contentResolver, uri)
                fragment.viewModel.imageFile = ImageUtils.saveBitmap(
                    folderPath = "${Emag.AppContextHolder.getAppContext().filesDir.absolutePath}/Emag/profilePictures/profileImage.png",
                    bitmap = bitmap
                )
                fragment.viewModel.uploadImage { url -> fragment.pendingValue = url }
            } catch (e: Exception) {
                ErrorReporter.log(1, StartupHelper.wgy(), e.toString())
            }
        }
    }
}
