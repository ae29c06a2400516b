package app.reporting

import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * owner is cast differently in each method: to M1.F_2 in a, to AccountFragment in c, and to
 * ConfigFetchHandler.FetchResponse in then. Passing an owner of the wrong type throws
 * ClassCastException.
 */
class ProfilePhotoCallback(val owner: Any) : K0.k_2.b_2, g.a_2<Any?>, SuccessContinuation<Any?, Any?> {
    override fun a(time: Long, buffer: J0.J_2) {
        f1.f_2.a(time, buffer, (owner as M1.F_2).b)
    }

    override fun c(o: Any?) {
        // o must be a Boolean, and false does nothing.
        if (o as Boolean) {
            val fragment = owner as AccountFragment
            val textViewState = fragment.getViewModel()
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

            fragment.getViewModel().coverImageFile?.let {
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this provider authority.
                val photoUri = FileProvider.getUriForFile(fragment.requireContext(), StartupHelper.bf(), it)
                val intent = Intent(StartupHelper.ogl())
                intent.putExtra(StartupHelper.xqj(), photoUri)
                fragment.takePhotoLauncher.a(intent)
            }
        }
    }

    override fun then(o: Any?): Task<Any?> {
        return ConfigFetchHandler.b(owner as ConfigFetchHandler.FetchResponse,
            o as ConfigContainer
        )
    }

}
