/*
 * Pairs a response, fetched or cached, with the update type of the request that produced it.
 */
package app.peltedor.network

import app.peltedor.data.InternalData
import app.peltedor.data.UpdateType

internal class FetchResult(
    val requestType: UpdateType,
    val response: InternalData
)
