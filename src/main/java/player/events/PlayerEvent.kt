package player.events

import G0.E_2
import G0.G_2
import G0.u_2
import G0.z

/**
 * Sealed, so a when over events must cover every kind.
 */
sealed interface PlayerEvent {
  /**
   * reason is passed through unchanged from the player callback.
   */
  data class OnPositionDiscontinuity(
    val oldPosition: G_2.d_2,
    val newPosition: G_2.d_2,
    val reason: Int
  ) : PlayerEvent

  data class MediaItemTransition(val mediaItem: u_2?, val reason: Int) : PlayerEvent

  data class PlaybackStateChanged(val state: Int) : PlayerEvent

  data class IsPlayingChanged(val isPlaying: Boolean) : PlayerEvent

  data class PlayerError(val exception: E_2) : PlayerEvent

  /**
   * Unlike PlayerError, this carries a nullable error.
   */
  data class PlayerErrorChanged(val error: E_2?) : PlayerEvent

  data class DeviceVolumeChanged(val volume: Int, val muted: Boolean) : PlayerEvent

  data class MediaMetadataChanged(val mediaMetadata: z) : PlayerEvent
}
