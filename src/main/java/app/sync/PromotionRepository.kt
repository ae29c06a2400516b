/*
 * Groups the remote and local promotion data sources so one object carries both.
 */
package app.sync

import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource

class PromotionRepository(
    val remoteSource: PromotionRemoteDataSource,
    val localSource: PromotionLocalDataSource
)
