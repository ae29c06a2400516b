/*
 * Wraps the two calls of MediaRemoteDataSource in fire-and-forget coroutines. Each method raises a
 * connection event and checks connectivity before doing anything else. It then runs the remote
 * call on the IO dispatcher and hands only result.data to the optional callback on the main
 * dispatcher. dataSource returns the same remote instance.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class MediaRepository @Inject constructor(private val remote: MediaRemoteDataSource) {
    val dataSource get() = remote

    fun getRemoteSalesAgreementTemplate(function: ((String?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            // When offline, a snackbar is shown and the coroutine ends without invoking the
            // callback, so callers get no null signal for this case.
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }
            val result = remote.getRemoteSalesAgreementTemplate()
            // The request still runs when the callback is null, and a null result.data is passed
            // through as is.
            function?.let { launch(Dispatchers.Main) { it.invoke(result.data) } }
        }
    }

    fun uploadProfileImage(image: MultipartBody.Part, function: ((UploadProfileImageResponseDTO?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }
            val result = remote.uploadProfileImage(image)
            function?.let { launch(Dispatchers.Main) { it.invoke(result.data) } }
        }
    }
}
