/*
 * Holds an optional file path and a merged flag; toString places StartupHelper.mergedLabel()
 * between them.
 */
package app.download.payload

import app.startup2.StartupHelper

data class MergedHeadlineCreatedPayload(
    val filePath: String?,
    val merged: Boolean,
) {
    override fun toString(): String =
        "MergedHeadlineCreatedPayload(filePath=" + filePath + StartupHelper.mergedLabel() + merged
}
