/*
 * Holds a track's total duration and current playback position, either of which may be null.
 */
package app.media2

data class PlaybackDuration(
    val totalDuration: Long?,
    val currentPosition: Long?
)
