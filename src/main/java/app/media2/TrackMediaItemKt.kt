/*
 * Converts a Track into a Media3 MediaItem whose media id is the track id and whose URI is the
 * m3u8 URL.
 */
package app.media2

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

fun Track.toMediaItem(): MediaItem {
    val metadata = MediaMetadata.Builder()
        .setTitle(this.title)
        .setAlbumArtist(this.paperId)
        .setArtist("Öne Çıkan Haberler")
        .setDescription(this.description)
        .build()
    return MediaItem.Builder()
        .setMediaId(this.id)
        .setUri(this.m3u8Url)
        .setMediaMetadata(metadata)
        .build()
}
