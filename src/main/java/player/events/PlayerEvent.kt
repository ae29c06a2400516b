/*
 * Defines a closed set of immutable value types, one per forwarded player callback. Each one
 * copies that callback's arguments, so receivers can match on them exhaustively with when and
 * compare them by value.
 */
package player.events

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

sealed interface PlayerEvent {
  data class OnPositionDiscontinuity(
    val oldPosition: Player.PositionInfo,
    val newPosition: Player.PositionInfo,
    val reason: Int
  ) : PlayerEvent

  data class MediaItemTransition(val mediaItem: MediaItem?, val reason: Int) : PlayerEvent

  data class PlaybackStateChanged(val state: Int) : PlayerEvent

  data class IsPlayingChanged(val isPlaying: Boolean) : PlayerEvent

  data class PlayerError(val exception: PlaybackException) : PlayerEvent

  /**
   * Unlike PlayerError, the error here may be null, as in the callback, where null means no
   * current error.
   */
  data class PlayerErrorChanged(val error: PlaybackException?) : PlayerEvent

  data class DeviceVolumeChanged(val volume: Int, val muted: Boolean) : PlayerEvent

  data class MediaMetadataChanged(val mediaMetadata: MediaMetadata) : PlayerEvent
}
