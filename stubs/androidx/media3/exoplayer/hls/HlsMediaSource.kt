package androidx.media3.exoplayer.hls

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import java.io.IOException

/**
 * Stand-in for media3's HLS source (media3-exoplayer-hls), which the registry serves only from
 * media3 1.8.0, newer than the media3 1.4.1 the app builds on. It plays no HLS: when the player
 * prepares it, it reports the stream as unplayable, so the player fails the item with a source
 * error (a cover video then gives way to the group's icon).
 */
class HlsMediaSource private constructor(private val mediaItem: MediaItem) : BaseMediaSource() {

    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(mediaItem: MediaItem): HlsMediaSource = HlsMediaSource(mediaItem)
    }

    override fun getMediaItem(): MediaItem = mediaItem

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
    }

    override fun maybeThrowSourceInfoRefreshError() {
        throw IOException("HLS is not available: " + mediaItem.localConfiguration?.uri)
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod =
        throw IllegalStateException("HLS is not available")

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
    }

    override fun releaseSourceInternal() {
    }
}
