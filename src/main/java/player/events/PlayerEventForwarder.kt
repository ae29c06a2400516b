package player.events

import G0.E_2
import G0.G_2
import G0.u_2
import G0.z
import app.playback.session.MediaSessionManager2
import com.zenmefen.edergi.managers.ListenManager

/**
 * Turns each player callback into a PlayerEvent for ListenManager. trackProvider is checked on
 * every call, so events flow only while it is set.
 */
class PlayerEventForwarder(private val pLibConfig: MediaSessionManager2.Config) : G_2.c_2 {
  /**
   * The callback takes reason first, but the event stores it last.
   */
  override fun Q(reason: Int, oldPosition: G_2.d_2, newPosition: G_2.d_2) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.OnPositionDiscontinuity(oldPosition, newPosition, reason)
      ListenManager.dispatch(event)
    }
  }

  /**
   * Here too reason comes first in the callback and last in the event.
   */
  override fun Z(reason: Int, mediaItem: u_2?) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.MediaItemTransition(mediaItem, reason)
      ListenManager.dispatch(event)
    }
  }

  override fun j(state: Int) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.PlaybackStateChanged(state)
      ListenManager.dispatch(event)
    }
  }

  override fun F(isPlaying: Boolean) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.IsPlayingChanged(isPlaying)
      ListenManager.dispatch(event)
    }
  }

  override fun m(error: E_2) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.PlayerError(error)
      ListenManager.dispatch(event)
    }
  }

  override fun P(error: E_2?) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.PlayerErrorChanged(error)
      ListenManager.dispatch(event)
    }
  }

  override fun p(volume: Int, muted: Boolean) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.DeviceVolumeChanged(volume, muted)
      ListenManager.dispatch(event)
    }
  }

  override fun p0(mediaMetadata: z) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.MediaMetadataChanged(mediaMetadata)
      ListenManager.dispatch(event)
    }
  }
}
