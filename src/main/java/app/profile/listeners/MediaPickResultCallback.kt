package app.profile.listeners

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.helpers.ImageLoader
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

/**
 * The profile form's picked image: its address becomes the pending photo and is shown at once.
 * Backing out of the picker (no address) leaves the form as it was.
 */
class MediaPickResultCallback(private val fragment: UpdateProfileFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            fragment.pendingValue = uri.toString()
            fragment.binding?.let { ImageLoader.loadCircleImage(fragment.pendingValue, it.iconImage) }
        }
    }
}
