/*
 * Refreshes cached repository version data: it fetches versions from the remote data source, maps
 * them with the MapStruct RepositoryMapper and stores them in the local data source. Both entry
 * points launch in GlobalScope and work on Dispatchers.IO, so the caller returns at once and the
 * callback later runs on an IO thread, not the main thread. Each checks connectivity first and
 * reports false without any network call when offline. On success each records the current time,
 * formatted with StartupHelper.fi(), in shared preferences under StartupHelper.ws() before
 * reporting true.
 */
package app.sync

import android.content.Context
import app.callback.DateFormatter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource
import com.zenmefen.edergi.data.datasource.local.RepositoryLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.RepositoryRemoteDataSource
import com.zenmefen.edergi.data.mapper.RepositoryMapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers
import java.util.Date

class RepoVersionSync(
    private val remoteSource: RepositoryRemoteDataSource,
    private val localSource: RepositoryLocalDataSource,
    private val authSource: AuthLocalDataSource
) {
    /**
     * Fetches general versions and, for a signed-in non-guest session, account versions too; only
     * a missing general response reports false.
     */
    fun refreshAllVersions(callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.string.no_connection_info, app.startup2.StartupHelper.nq())
                    callback(false)
                    return@withContext
                }
                val response = remoteSource.getUpToDateRepositoryVersions()
                // If data is null, the stored versions stay unchanged and no timestamp is written.
                response.data?.let {
                    val repoVersions = Mappers.getMapper(RepositoryMapper::class.java).repoVersions(it)
                    localSource.setRemoteRepositoryVersions(repoVersions)
                } ?: run {
                    callback.invoke(false)
                    return@withContext
                }
                // Signed-out users and guests have no account repository versions to fetch
                if (authSource.getSession() == null || authSource.getSession()?.guest == true) {
                    // The session check passes for guests and signed-out users, who end here with
                    // the timestamp stored and true, never reaching the account request below.
                    Emag.appContext.getSharedPreferences(app.startup2.StartupHelper.ws(), Context.MODE_PRIVATE)
                        .edit().putString(app.startup2.StartupHelper.ws(), DateFormatter.formatDate(app.startup2.StartupHelper.fi(), Date())).apply()
                    callback(true)
                    return@withContext
                }
                val accountResponse = remoteSource.getUpToDateAccountRepositoryVersions()
                // A null account payload is skipped silently: the timestamp below is still written
                // and the callback still receives true.
                accountResponse.data?.let {
                    val accountRepoVersions = Mappers.getMapper(RepositoryMapper::class.java).accountRepoVersions(it)
                    localSource.setRemoteAccountRepositoryVersions(accountRepoVersions)
                }
                Emag.appContext.getSharedPreferences(app.startup2.StartupHelper.ws(), Context.MODE_PRIVATE)
                    .edit().putString(app.startup2.StartupHelper.ws(), DateFormatter.formatDate(app.startup2.StartupHelper.fi(), Date())).apply()
                callback(true)
            }
        }
    }


    /**
     * Works like refreshAllVersions but never touches account versions; the timestamp and true
     * depend only on the general response having data.
     */
    fun refreshRepoVersions(callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.string.no_connection_info, app.startup2.StartupHelper.nq())
                    callback(false)
                    return@withContext
                }
                val response = remoteSource.getUpToDateRepositoryVersions()
                response.data?.let {
                    val repoVersions = Mappers.getMapper(RepositoryMapper::class.java).repoVersions(it)
                    localSource.setRemoteRepositoryVersions(repoVersions)

                    Emag.appContext.getSharedPreferences(app.startup2.StartupHelper.ws(), Context.MODE_PRIVATE)
                        .edit().putString(app.startup2.StartupHelper.ws(), DateFormatter.formatDate(app.startup2.StartupHelper.fi(), Date())).apply()

                    callback(true)
                } ?: run {
                    callback(false)
                }
            }
        }
    }
}
