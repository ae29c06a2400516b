/*
 * Tears down and dismisses a media session once playback reaches a position threshold.
 */
package app.peltedor.group

import kotlin.math.min

internal class ThresholdDismissHandler(
    private val threshold: Long?,
    private val holder: MediaSessionHolder
) : Function2<Long, Long, Unit> {
    override fun invoke(currentPosition: Long, duration: Long) {
        // Threshold 5000 with duration 3000 fires at 3000; a null threshold fires at the duration.
        if (currentPosition >= min(threshold ?: duration, duration)) {
            holder.player?.stopPlayback()
            holder.clear()
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
            holder.onDismiss?.invoke(holder.id)
        }
    }
}
