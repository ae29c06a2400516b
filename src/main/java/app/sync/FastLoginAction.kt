/*
 * Performs a fast login through the remote data source. When the response carries both a session
 * and a user, it maps them to models, updates two preference files, stores both locally and
 * reports true on the main thread. Any other response reports false. The session and user are
 * written to local storage before the callback is posted, so the callback can read them. Offline,
 * a warning snackbar is shown and the callback is not called.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AuthRepository

import android.content.Context
import app.di.ServiceFinder
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.mapper.AuthMapper
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FastLoginAction(
    private val repository: AuthRepository,
    private val request: FastLoginRequest,
    private val callback: (Boolean) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        val result = repository.remoteDataSource.fastLogin(request)
        val data = result.data

        // Both fields must be non-null. A response with only one of them is treated as a failure,
        // so a half-filled login is never stored.
        if (data?.session != null && data.user != null) {

            val sessionDTO = data.session!!
            val sessionModel =
                ServiceFinder.createInstance(AuthMapper::class.java).session(sessionDTO)

            val userDTO = data.user!!
            val userModel =
                ServiceFinder.createInstance(AuthMapper::class.java).user(userDTO)

            // The same StartupHelper.en() value names both the preferences file and the key that
            // holds the user's email.
            Emag.appContext.getSharedPreferences(
                app.startup2.StartupHelper.en(),
                Context.MODE_PRIVATE
            ).edit().apply {
                putString(app.startup2.StartupHelper.en(), data.user?.email)
                apply()
            }

            // Removes the key StartupHelper.eo() from the file of the same name; apply() writes
            // asynchronously, so the call does not block here.
            Emag.appContext.getSharedPreferences(
                app.startup2.StartupHelper.eo(),
                Context.MODE_PRIVATE
            ).edit().apply {
                remove(app.startup2.StartupHelper.eo())
                apply()
            }

            GenericEventManager.updateUserId()
            repository.localDataSource.setSession(sessionModel)
            repository.localDataSource.setUser(userModel)
            repository.updateObsalioUser()

            scope.launch(
                Dispatchers.Main
            ) {
                callback.invoke(true)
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
