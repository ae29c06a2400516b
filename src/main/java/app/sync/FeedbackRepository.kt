/*
 * Wraps a FeedbackRemoteDataSource and exposes it as a public property, with no further behavior.
 */
package app.sync

import com.zenmefen.edergi.data.datasource.remote.FeedbackRemoteDataSource

class FeedbackRepository(
    val remoteDataSource: FeedbackRemoteDataSource,
)
