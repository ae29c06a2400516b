/*
 * Refreshes the locally stored repository version records from the remote source and reports the
 * outcome through a callback. getUpToDateVersions starts a coroutine, switches to the IO
 * dispatcher, checks connectivity, then fetches repository versions, maps them with a MapStruct
 * mapper and stores them locally. For a session that exists and is not a guest, it also fetches
 * and stores account versions. checkVersion forwards to it with a required callback, and the
 * callback always runs on the IO dispatcher rather than the main thread.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource
import com.zenmefen.edergi.data.datasource.local.RepositoryLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.RepositoryRemoteDataSource
import com.zenmefen.edergi.data.mapper.RepositoryMapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

class RepoRepository @Inject constructor(private val remote: RepositoryRemoteDataSource,
                                         private val local: RepositoryLocalDataSource, private val authLocal: AuthLocalDataSource) {


    /** The versions refreshed, as the home feed's reload asks for them. */
    fun checkVersion(completion: (Boolean) -> Unit) = getUpToDateVersions(completion)

    /**
     * Returns at once and reports later through completion: false when offline or when the
     * repository payload is null, and true once repository versions are stored, even if account
     * versions were skipped or came back null.
     */
    fun getUpToDateVersions(completion: ((Boolean) -> Unit)? = null) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {

                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                    // When offline, the snackbar is shown and completion is invoked with false.
                    completion?.invoke(false)
                    return@withContext
                }

                val response = remote.getUpToDateRepositoryVersions()
                val repoVersionsDTO = response.data

                if (repoVersionsDTO != null) {
                    // The MapStruct factory is asked for the mapper on each call, and the same
                    // instance is reused for both mappings below.
                    val mapper = Mappers.getMapper(RepositoryMapper::class.java)
                    val entity = mapper.repoVersions(repoVersionsDTO)
                    local.setRemoteRepositoryVersions(entity)

                    // Repository versions are already saved by this point, so a guest or missing
                    // session still gets them.
                    val session = authLocal.getSession()
                    // Account versions are only fetched for signed-in, non-guest sessions
                    if (session != null && session.guest != true) {
                        val accountResponse = remote.getUpToDateAccountRepositoryVersions()
                        val accountRepositoryVersion = accountResponse.data

                        // Null account data is skipped without notice, and completion below still
                        // reports true.
                        if (accountRepositoryVersion != null) {
                            val accountEntity = mapper.accountRepoVersions(accountRepositoryVersion)
                            local.setRemoteAccountRepositoryVersions(accountEntity)
                        }

                    }
                    completion?.invoke(true)
                    return@withContext
                }
                // Reached only when the repository payload is null, so nothing is stored.
                completion?.invoke(false)

            }
        }


    }
}
