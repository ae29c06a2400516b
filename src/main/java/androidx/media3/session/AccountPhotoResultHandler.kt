/*
 * Handles the result of the account page's photo request. On a result code of -1 it takes the
 * image URI in the returned intent or, when there is none, the capture file the view model holds.
 * It writes that bitmap to profileImage.png under the app's files directory and asks the view
 * model to upload it with an AccountCallback of kind 3. Any other result code does nothing.
 */
package androidx.media3.session

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import app.callbacks.AccountCallback
import app.crypto.ErrorReporter
import app.helpers.ImageUtils
import androidx.activity.result.ActivityResultCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

/**
 * The account page's photo result (built with the fragment): a camera capture or a picked image is
 * saved and uploaded. The PendingIntent form served a media session callback this build does not
 * have.
 */
class AccountPhotoResultHandler : ActivityResultCallback<ActivityResult> {

    /**
     * Holds the constructor's argument as given; onActivityResult reads it back only as an
     * AccountFragment.
     */
    val target: Any

    /**
     * kind is not stored; only the PendingIntent is kept in target.
     */
    constructor(kind: Int, sessionActivity: PendingIntent) {
        target = sessionActivity
    }

    constructor(fragment: AccountFragment) {
        target = fragment
    }

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val fragment = target as AccountFragment
        // -1 is Activity.RESULT_OK; any other code, such as a cancel (0), leaves the view model
        // untouched.
        if (resultCode == -1) {
            val resultData = result.data
            if (resultData?.data == null) {
                // No picked image: use the camera capture file.
                val profileImageFile = fragment.viewModel.coverImageFile
                val bitmap: Bitmap =
                    BitmapFactory.decodeFile(profileImageFile?.absolutePath) ?: return
                val requiredContext = fragment.requireContext()
                // The orientation-corrected bitmap, not the raw decode, is what gets saved.
                val fixedBitmap =
                    ImageUtils.fixOrientation(
                        bitmap,
                        requiredContext,
                        fragment.viewModel.coverImageFile,
                    )
                // Both branches write to the same fixed path, so each new photo replaces the
                // previous profileImage.png; the view model keeps whatever saveBitmap returns.
                fragment.viewModel.profileImageFile =
                    ImageUtils.saveBitmap(
                        Emag.AppContextHolder.appContext.filesDir.absolutePath +
                            "/Emag/profilePictures/profileImage.png",
                        fixedBitmap,
                    )
                // profileImageFile is assigned first, so it already holds the new file when the
                // upload is started.
                fragment.viewModel.uploadProfileImage(
                    AccountCallback(fragment, 3),
                )
            } else {
                // A failure reading the URI or saving the bitmap is logged with the exception
                // text, and nothing is uploaded.
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        fragment.requireActivity().contentResolver,
                        resultData?.data,
                    )
                    fragment.viewModel.profileImageFile =
                        ImageUtils.saveBitmap(
                            Emag.AppContextHolder.appContext.filesDir.absolutePath +
                                "/Emag/profilePictures/profileImage.png",
                            bitmap,
                        )
                    fragment.viewModel.uploadProfileImage(
                        AccountCallback(fragment, 3),
                    )
                } catch (exception: Exception) {
                    ErrorReporter.logError(
                        1,
                        StartupHelper.wgy(),
                        exception.toString(),
                    )
                }
            }
        }
    }
}
