package app.reporting

import android.content.Intent
import android.os.Environment
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The account page's camera permission answer (owner is the AccountFragment): when granted, a
 * capture file is made and the camera started on it.
 */
class ProfilePhotoCallback(val owner: Any) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(o: Boolean) {
        // false does nothing.
        if (o) {
            val fragment = owner as AccountFragment
            val textViewState = fragment.viewModel
            val context = fragment.requireContext()

            // Empty JPEG file in the app's pictures directory that receives the camera photo
            try {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // createTempFile inserts random characters between prefix and suffix, so two calls
                // in the same second still get distinct files.
                val file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
                file.absolutePath
                textViewState.coverImageFile = file
            } catch (e: Exception) {
                // On failure coverImageFile keeps its previous value, and the block below uses
                // whatever it held.
                ErrorReporter.report(1, "createTempImageFile error", e.toString())
            }

            fragment.viewModel.coverImageFile?.let {
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this provider authority.
                val photoUri = FileProvider.getUriForFile(fragment.requireContext(), StartupHelper.bf(), it)
                val intent = Intent(StartupHelper.ogl())
                intent.putExtra(StartupHelper.xqj(), photoUri)
                fragment.profilePictureIntentLauncher.launch(intent)
            }
        }
    }


}
