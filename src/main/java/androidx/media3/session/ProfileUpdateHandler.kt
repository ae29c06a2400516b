/*
 * With kind 1, handles the profile update page's photo result. It saves either the picked URI's
 * image or the orientation-fixed capture file to profileImage.png and uploads it. Any other kind
 * forwards the ActivityResult to the target's invoke. invoke does not look at kind; it gives a
 * MessageListener two fields of the target through onVolumeChanged.
 */
package androidx.media3.session

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import app.common.ListenerRegistry.ValueCallback
import app.crypto.ErrorReporter
import app.favorites.FavoriteUploadCallback
import app.helpers.ImageUtils
import app.media.PlayerEvents.MessageListener
import app.results.ResultCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import com.facebook.login.n_2
import net.zennedor.FavoriteIssueCallback

class ProfileUpdateHandler(
    val target: Any,
    val kind: Int,
) : ValueCallback<Any?>, ResultCallback<Any?> {

    override fun onResult(o: Any?) {
        // This cast comes before the kind check, so every kind must be given an ActivityResult.
        val result = o as ActivityResult
        when (kind) {
            1 -> {
                val activityResult: ActivityResult = result
                val resultCode = activityResult.resultCode
                val fragment = target as UpdateProfileFragment
                // -1 is Activity.RESULT_OK; other codes leave the view model unchanged.
                if (resultCode == -1) {
                    val resultData = activityResult.data
                    if (resultData?.data == null) {
                        // No picked image: use the camera capture file.
                        val imageFile = fragment.viewModel.backgroundFile
                        val preparedBitmap: Bitmap =
                            BitmapFactory.decodeFile(imageFile?.absolutePath) ?: return
                        val context: Context = fragment.requireContext()
                        val updatedBitmap: Bitmap = ImageUtils.fixOrientation(
                            preparedBitmap,
                            context,
                            fragment.viewModel.backgroundFile,
                        )
                        // Both branches use the same fixed path, so the newest image replaces the
                        // older file. imageFile is set before the upload starts.
                        fragment.viewModel.imageFile = ImageUtils.saveBitmap(
                            Emag.AppContextHolder.appContext.filesDir.absolutePath + "/Emag/profilePictures/profileImage.png",
                            updatedBitmap,
                        )
                        // This branch uploads with a FavoriteIssueCallback and the picked-image
                        // branch with a FavoriteUploadCallback, both of kind 2.
                        fragment.viewModel.uploadImage(
                            FavoriteIssueCallback(fragment, 2),
                        )
                    } else {
                        // An exception while reading or saving the picked image is logged with its
                        // text, and nothing is uploaded.
                        try {
                            val bitmap: Bitmap =
                                MediaStore.Images.Media.getBitmap(
                                    fragment.requireActivity().contentResolver,
                                    resultData?.data,
                                )
                            fragment.viewModel.imageFile = ImageUtils.saveBitmap(
                                Emag.AppContextHolder.appContext.filesDir.absolutePath + "/Emag/profilePictures/profileImage.png",
                                bitmap,
                            )
                            fragment.viewModel.uploadImage(
                                FavoriteUploadCallback(fragment, 2),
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
            else -> {
                // Every kind other than 1, including 0, takes this branch.
                val callbackHandler = target as n_2
                callbackHandler.invoke(result)
            }
        }
    }

    /**
     * kind is ignored here, so the target must be of the type cast below whatever kind was given.
     */
    override fun invoke(o: Any?) {
        val messageListener = o as MessageListener
        val playerInfo = target as m3_2
        messageListener.onVolumeChanged(
            playerInfo.r,
            playerInfo.s,
        )
    }
}
