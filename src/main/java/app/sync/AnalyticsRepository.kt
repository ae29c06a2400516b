/*
 * Groups the remote and local analytics data sources so callers reach both through one object.
 */
package app.sync

import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource

class AnalyticsRepository(
    val remoteDataSource: AnalyticsRemoteDataSource,
    val localDataSource: AnalyticsLocalDataSource
)
