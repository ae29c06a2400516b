/*
 * Serves documents, cities and the remote configuration, preferring locally stored copies and
 * going to the remote source when needed. Documents and cities load on an IO coroutine: the stored
 * list is returned when it is non-empty and its Versions entry is safe, or whenever there is no
 * connection. Otherwise the remote data is mapped, stored, its version updated, and passed to the
 * callback on the Main dispatcher. Configuration is read synchronously from local storage, while a
 * background job stores the newest remote copy for later calls.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource
import com.zenmefen.edergi.data.mapper.ResourceMapper
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.entity.resource.RemoteConfiguration
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers
import javax.inject.Inject

class ResourceRepository @Inject constructor(
        private val remote: ResourceRemoteDataSource,
        private val local: ResourceLocalDataSource
) {
    /**
     * These four getters expose the same two sources, each under two names.
     */
    val remoteSource get() = remote
    val localSource get() = local
    val remoteDataSource get() = remote
    val localDataSource get() = local

    // region Document

    fun getDocuments(completion: ((List<Document>?) -> Unit)?) {
        // GlobalScope ties the work to no caller lifecycle, so this function returns before the
        // callback runs.
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val documents = local.getDocuments()

            // Cached data is served when it is still valid or when there is no connection
            if (documents.isNotEmpty() && Versions.Local.Generic.Document.safe || !ConnectionManager.isConnectedToInternet()) {
                // Because && binds tighter than ||, being offline returns the stored list even
                // when it is empty.
                completion?.let { callback ->
                    launch(Dispatchers.Main) {
                        callback(documents)
                    }
                }
                return@launch
            }

            val remoteResponse = remote.getDocuments()

            val data = remoteResponse.data
            // With no remote data the callback gets null and the stored documents are left
            // unchanged.
            if (data == null) {
                completion?.let { callback ->
                    launch(Dispatchers.Main) {
                        callback(null)
                    }
                }
                return@launch
            }

            val entity = Mappers.getMapper(ResourceMapper::class.java).documents(data)
            this@ResourceRepository.local.updateDocuments(entity)
            // The version is updated only after the write, so a write that throws leaves it
            // unchanged.
            Versions.Local.Generic.Document.update()

            completion?.let { callback ->
                launch(Dispatchers.Main) {
                    callback(entity)
                }
            }
        }
    }

    // endregion

    // region Location

    fun getCities(completion: ((List<City>?) -> Unit)?) {
        // Works like getDocuments, using the Location version entry and the city mapper.
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val cities = local.getCities()

            // Cached data is served when it is still valid or when there is no connection
            if (cities.isNotEmpty() && Versions.Local.Generic.Location.safe || !ConnectionManager.isConnectedToInternet()) {
                completion?.let { callback ->
                    launch(Dispatchers.Main) {
                        callback(cities)
                    }
                }
                return@launch
            }

            val remoteResponse = remote.getCities()

            val data = remoteResponse.data
            if (data == null) {
                completion?.let { callback ->
                    launch(Dispatchers.Main) {
                        callback(null)
                    }
                }
                return@launch
            }

            val entity = Mappers.getMapper(ResourceMapper::class.java).cities(data)
            this@ResourceRepository.local.updateCities(entity)
            Versions.Local.Generic.Location.update()

            completion?.let { callback ->
                launch(Dispatchers.Main) {
                    callback(entity)
                }
            }
        }
    }

    // endregion

    // region Configuration

    /** The app configuration, as the pages read it. */
    fun getConfiguration() = getConfigurationsSync()

    /**
     * Returns the configuration already stored, possibly null, without waiting for the network. On
     * the very first call nothing is stored yet, so it returns null while the refresh fills
     * storage for the next call.
     */
    fun getConfigurationsSync(): RemoteConfiguration? {

        ConnectionManager.fireConnectionEvent()

        val local = local.getConfiguration()

        // Unlike the lists, this early return needs the cache to be safe and the device to be
        // offline; in every other case a refresh is launched.
        if (local != null && Versions.Local.Generic.Configuration.safe && !ConnectionManager.isConnectedToInternet()) {
            return local
        }

        // Refreshes the stored configuration in the background; the cached value is returned right away
        GlobalScope.launch(Dispatchers.IO) {
            val remoteResponse = remote.getConfigurations()

            // When the response has no data, the stored configuration and its version stay as they
            // were.
            remoteResponse.data?.let {
                val configuration = Mappers.getMapper(ResourceMapper::class.java).configuration(it)
                this@ResourceRepository.local.setConfiguration(configuration)
                Versions.Local.Generic.Configuration.update()
            }
        }

        // This is the value read before the refresh began, never the one it fetches.
        return local
    }

    // endregion

}
