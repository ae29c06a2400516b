/*
 * Uploads a profile image part through the repository's remote source and passes the response
 * data, possibly null, to the callback on the main dispatcher. With no internet, it shows a
 * warning snackbar and returns without calling the callback. The class is itself a suspending
 * function type, so it can be invoked directly with a scope.
 */
package app.sync
import com.zenmefen.edergi.R
import kotlin.coroutines.Continuation
import com.zenmefen.edergi.data.repository.MediaRepository

import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class UploadProfileImageCall(
    private val repository: MediaRepository,
    private val imagePart: MultipartBody.Part,
    private val callback: (UploadProfileImageResponseDTO?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this constructor only delegates.
     */
    constructor(repository: MediaRepository, imagePart: MultipartBody.Part, callback: (UploadProfileImageResponseDTO?) -> Unit, continuation: Continuation<*>?) : this(repository, imagePart, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
            return
        }

        val resource = repository.dataSource.uploadProfileImage(imagePart)
        scope.launch(Dispatchers.Main) {
            callback(resource.data)
        }
    }
}
