/*
 * Launches the camera capture action with the given Uri as the output target and reports success
 * from the result code alone: true only for RESULT_OK, with the returned Intent ignored.
 */
package media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class ImageCaptureContract : ActivityResultContract<Uri, Boolean>() {

    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Uri
    ): ActivityResultContract.SynchronousResult<Boolean>? {
        // Returning null means the camera activity is always launched.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
