/*
 * Wraps one remote media data source as a public property.
 */
package app.sync

import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource

class MediaRepository(val dataSource: MediaRemoteDataSource)
