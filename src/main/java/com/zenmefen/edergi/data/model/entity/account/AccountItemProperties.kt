package com.zenmefen.edergi.data.model.entity.account

import android.graphics.Bitmap
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

// The account items' poster, date text, saved image and download identifier as the list holders
// read them (as properties).

val BookmarkWrapper.poster: String get() = getPoster()
val BookmarkWrapper.dateString: String get() = getDateString()
val IssueFavorite.poster: String get() = getPoster()
val IssueFavorite.dateString: String get() = getDateString()
val IssueLibraryStatus.poster: String? get() = getPoster()
val IssueLibraryStatus.dateString: String? get() = getDateString()
val Screenshot.savedImage: Bitmap? get() = getSavedImage()
val Screenshot.dateString: String get() = getDateString()
val Readable.identifier: DownloadIdentifier get() = identifier()
