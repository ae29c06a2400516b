/*
 * Connects a Media3 player to ListenManager. Registered as a Player.Listener, it turns each
 * overridden callback into the matching PlayerEvent and dispatches it. Every callback first checks
 * that the config's trackProvider is set, so nothing is dispatched while it is null. It keeps no
 * state beyond the config reference.
 */
package player.events

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.playback.session.MediaControllerConnection
import com.zenmefen.edergi.managers.ListenManager

class PlayerEventForwarder(private val pLibConfig: MediaControllerConnection.Config) : Player.Listener {
  override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    // This is read on each call rather than cached, so dispatching follows the config's value at
    // the time of the event.
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.OnPositionDiscontinuity(oldPosition, newPosition, reason)
      ListenManager.dispatch(event)
    }
  }

  override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.MediaItemTransition(mediaItem, reason)
      ListenManager.dispatch(event)
    }
  }

  override fun onPlaybackStateChanged(state: Int) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.PlaybackStateChanged(state)
      ListenManager.dispatch(event)
    }
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.IsPlayingChanged(isPlaying)
      ListenManager.dispatch(event)
    }
  }

  /**
   * Media3 can report one failure through both this callback and onPlayerErrorChanged, so
   * receivers may get two events for a single error.
   */
  override fun onPlayerError(error: PlaybackException) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.PlayerError(error)
      ListenManager.dispatch(event)
    }
  }

  override fun onPlayerErrorChanged(error: PlaybackException?) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.PlayerErrorChanged(error)
      ListenManager.dispatch(event)
    }
  }

  override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.DeviceVolumeChanged(volume, muted)
      ListenManager.dispatch(event)
    }
  }

  override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    if (pLibConfig.trackProvider != null) {
      val event = PlayerEvent.MediaMetadataChanged(mediaMetadata)
      ListenManager.dispatch(event)
    }
  }
}
