package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

/** [Readable.identifier] as a property, as the account list holders read it. */
internal val Readable.identifier: DownloadIdentifier get() = identifier()
