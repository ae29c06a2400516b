/*
 * Names a downloadable document by id and DownloadType, building its download URL and a prefixed
 * string form. The companion's from parses that string form back into an identifier.
 */
package com.zenmefen.edergi.data.model.request.media

import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.enums.DownloadType

data class DownloadIdentifier(
    val id: String,
    val type: DownloadType,
) {
    /**
     * The Headlines URL ignores id, so every Headlines identifier maps to the same address.
     */
    val url: String
        get() = when (type) {
            DownloadType.Issue -> "${StartupHelper.jz()}media/document/download/issue/$id"
            DownloadType.Addition -> "${StartupHelper.jz()}media/document/download/addition/$id"
            DownloadType.Headlines -> "${StartupHelper.jz()}media/document/download/headlines"
        }

    /**
     * This prefixed form is the input that from expects.
     */
    val string: String
        get() = "${type.prefix}${id}"


    /**
     * The newspaper headlines PDF, one file for all newspapers.
     */
    object Headlines {
        val identifier = DownloadIdentifier("newspaper_headlines", DownloadType.Headlines)
    }

    companion object {
        /**
         * A value with no known type prefix is read as an Issue.
         */
        fun from(value: String): DownloadIdentifier {
            // Prefixes are tried in enum declaration order, and the first one that starts the
            // value wins.
            val type = DownloadType.entries.firstOrNull { value.startsWith(it.prefix) } ?: DownloadType.Issue

            return DownloadIdentifier(
                id = value.replace(type.prefix, ""),
                type = type
            )
        }
    }

    /**
     * This path is the same for every id and type.
     */
    val partialDownloadUrl: String
        get() = "${StartupHelper.jz()}media/document/download/page/pdf/"
}
