/*
 * Each extension forwards one call unchanged to the holder's player, so the cover video can drive
 * playback without reaching into the holder; nothing here checks or orders the calls.
 */
package app.peltedor.group

import android.view.TextureView
import androidx.media3.exoplayer.source.MediaSource
import app.dispatch3.VideoPlayerHolder

/**
 * The cover video's names for the player's calls.
 */
internal fun VideoPlayerHolder.setVolume(volume: Float) = player.setVolume(volume)

internal fun VideoPlayerHolder.setMediaSource(mediaSource: MediaSource) = player.setMediaSource(mediaSource)

internal fun VideoPlayerHolder.prepare() = player.prepare()

internal fun VideoPlayerHolder.setVideoTextureView(textureView: TextureView) = player.setVideoTextureView(textureView)

internal fun VideoPlayerHolder.setPlayWhenReady(playWhenReady: Boolean) = player.setPlayWhenReady(playWhenReady)
