package com.zenmefen.edergi.data.model.request.media

import com.zenmefen.edergi.data.model.enums.DownloadType

data class DownloadIdentifier(
    val id: String,
    val type: DownloadType,
) {
    val url: String
        get() = when (type) {
            DownloadType.Issue -> "https://magazine.example/api/media/document/download/issue/$id"
            DownloadType.Addition -> "https://magazine.example/api/media/document/download/addition/$id"
        }

    val string: String
        get() = "${type.prefix}${id}"


    companion object {
        /**
         * Any value not starting with the Addition prefix is read as an Issue.
         */
        fun from(value: String): DownloadIdentifier {
            val type = if (value.startsWith(DownloadType.Addition.prefix))
                DownloadType.Addition
            else
                DownloadType.Issue

            return DownloadIdentifier(
                id = value.replace(type.prefix, ""),
                type = type
            )
        }
    }

    /**
     * The same base serves every id and type.
     */
    val partialDownloadUrl: String
        get() = "https://magazine.example/api/media/document/download/page/pdf/"
}
