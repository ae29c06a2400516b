/*
 * Logs the user out remotely and, on success, clears session data, cancels downloads and drops two
 * stored preference entries, then replaces the account with a guest. The guest is built in two
 * remote steps: createGuest returns a user that is stored at once, and loginGuest returns a
 * session and user that overwrite it. The callback receives true on the main thread only after
 * both steps succeed, and false when the logout call itself fails. Offline, only a warning
 * snackbar appears.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AuthRepository

import android.content.Context
import app.di.ServiceFinder
import app.ui.misc.HomeActionCallback
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.mapper.AuthMapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogOutAction(
    private val repository: AuthRepository,
    private val callback: HomeActionCallback
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        // Only the status of this result is checked; the logout response body is not used.
        val result = repository.remoteDataSource.logOut()

        if (result.status == Status.SUCCESS) {

            // Local session data is cleared before any guest is created, so the old session is
            // gone before the guest session is stored.
            repository.clearSessionData()
            DownloadManager.cancelAllDownloads()

            // Temizlenmeli
            Emag.appContext.getSharedPreferences(
                app.startup2.StartupHelper.eo(),
                Context.MODE_PRIVATE
            ).edit().apply {
                remove(app.startup2.StartupHelper.eo())
                apply()
            }

            // Unlike the block above, the file name StartupHelper.cz() and the removed key
            // StartupHelper.nf() differ.
            Emag.appContext.getSharedPreferences(
                app.startup2.StartupHelper.cz(),
                Context.MODE_PRIVATE
            ).edit().apply {
                remove(app.startup2.StartupHelper.nf())
                apply()
            }

            // User Olusturuyoruz
            val guestResult = repository.remoteDataSource.createGuest()
            val guestData = guestResult.data
            if (guestData != null) {

                val userEntity = ServiceFinder.createInstance(AuthMapper::class.java)
                    .user(guestData)

                // The guest user from createGuest is stored before loginGuest runs; when the login
                // response has both fields, its user replaces this one.
                repository.localDataSource.setUser(userEntity)

                // Session Olusturuyoruz
                val sessionResult = repository.remoteDataSource.loginGuest()
                val sessionData = sessionResult.data

                if (sessionData?.session != null && sessionData.user != null) {

                    val sessionDTO = sessionData.session!!
                    val sessionModel =
                        ServiceFinder.createInstance(AuthMapper::class.java).session(sessionDTO)

                    val userDTO = sessionData.user!!
                    val userModel =
                        ServiceFinder.createInstance(AuthMapper::class.java).user(userDTO)

                    repository.localDataSource.setSession(sessionModel)
                    repository.localDataSource.setUser(userModel)

                    // Called after the new session and user are stored, matching the order used in
                    // the fast login flow.
                    GenericEventManager.updateUserId()

                    scope.launch(
                        Dispatchers.Main
                    ) {
                        callback.invoke(true)
                    }
                }
            }
        } else {

            scope.launch(
                Dispatchers.Main
            ) {
                callback.invoke(false)
            }
        }
    }
}
