/*
 * Bundles a response body with its source, optional metadata and written flag.
 */
package app.peltedor.data

import app.peltedor.network.ResponseSource

internal data class InternalData(
    val data: String,
    val source: ResponseSource,
    val metaData: InternalMetaData?,
    val hasWritten: Boolean,
)
