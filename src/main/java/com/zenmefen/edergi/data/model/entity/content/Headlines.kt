/*
 * Describes newspaper headlines as a Readable item with a fixed identifier, an unknown paper type
 * and empty sub and parent ids.
 */
package com.zenmefen.edergi.data.model.entity.content

import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

class Headlines : Readable {

    /**
     * Starts at zero, but stays mutable and nullable to match Readable.
     */
    override var size: Int? = 0

    override fun identifier() = DownloadIdentifier.Headlines.identifier

    override fun paperType() = PaperType.Unknown

    override fun readableName() = "Gazete Mansetleri"

    override fun mainId() = "newspaper_headlines"

    override fun subId() = ""

    override fun parentId() = ""

}
