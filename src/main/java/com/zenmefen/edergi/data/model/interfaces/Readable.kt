/*
 * Contract for readable items: a required main id, optional parent and sub ids, a name, a download
 * identifier and a paper type.
 */
package com.zenmefen.edergi.data.model.interfaces

import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

interface  Readable {
    fun parentId(): String?
    fun mainId(): String
    fun subId(): String?
    fun readableName(): String
    var size : Int?
    fun identifier() : DownloadIdentifier
    fun paperType(): PaperType
}
