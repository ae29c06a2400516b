/*
 * As a result callback, it takes an image URI picked on the profile update page and decodes it. It
 * writes the image to profileImage.png under the app's files directory and starts the view model's
 * image upload. A null URI does nothing, and any exception on the way is logged with its text. As
 * a value callback, it gives a MessageListener a field of the target through onSizeChanged. Each
 * method casts the one target to the type it needs.
 */
package androidx.media3.session

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.common.ListenerRegistry.ValueCallback
import app.crypto.ErrorReporter
import app.helpers.ImageUtils
import app.media.PlayerEvents.MessageListener
import app.results.ResultCallback
import app.startup2.StartupHelper
import app.ui.misc.ProfileImageCallback
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

class ProfileImageUriHandler(
    val target: Any,
) : ValueCallback<Any?>, ResultCallback<Any?> {

    override fun onResult(o: Any?) {
        val fragment = target as UpdateProfileFragment
        val uri = o as Uri?
        if (uri != null) {
            try {
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                    fragment.requireActivity().contentResolver,
                    uri,
                )
                // imageFile is set before uploadImage runs, so it holds the freshly saved file;
                // the fixed path means each pick overwrites the last.
                fragment.viewModel.imageFile = ImageUtils.saveBitmap(
                    Emag.AppContextHolder.appContext.filesDir.absolutePath + "/Emag/profilePictures/profileImage.png",
                    bitmap,
                )
                fragment.viewModel.uploadImage(
                    ProfileImageCallback(fragment, 1),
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

    override fun invoke(o: Any?) {
        val messageListener = o as MessageListener
        messageListener.onSizeChanged(
            (target as m3_2).l,
        )
    }
}
