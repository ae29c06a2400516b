/*
 * Receives the image picked for the profile picture, saves the decoded bitmap at one fixed path in
 * the app files folder, keeps the saved file on the view model and starts the upload through it.
 */
package app.profile.listeners

import android.net.Uri
import android.provider.MediaStore
import app.crypto.ErrorReporter
import app.helpers.ImageUtils
import androidx.activity.result.ActivityResultCallback
import app.callbacks.AccountCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

class ProfilePictureCallback(
    private val fragment: AccountFragment
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        // A null uri, as when the picker is closed without a choice, does nothing.
        if (uri != null) {
            try {
                val selectedImage = MediaStore.Images.Media.getBitmap(
                    fragment.requireActivity().contentResolver,
                    uri
                )
                fragment.viewModel.profileImageFile = ImageUtils.saveBitmap(
                    folderPath = "${Emag.AppContextHolder.getAppContext().filesDir.absolutePath}/Emag/profilePictures/profileImage.png",
                    bitmap = selectedImage
                )
                fragment.viewModel.uploadProfileImage(AccountCallback(fragment, 3))
            } catch (e: Exception) {
                ErrorReporter.log(1, StartupHelper.wgy(), e.toString())
            }
        }
    }
}
