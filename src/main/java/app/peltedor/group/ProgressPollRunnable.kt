/*
 * Polls the player about every 200 milliseconds on the main handler and reports the duration and
 * position to the tracker's listener. Setting the tracker's polling flag makes the next run return
 * before reposting, which ends the loop. When period info is present, the reported value is the ad
 * duration for the current ad group and index, converted from microseconds to milliseconds.
 */
package app.peltedor.group

import app.codec.BuildInfo
import app.dispatch3.VideoPlayer

class ProgressPollRunnable(private val tracker: ProgressTracker) : Runnable {
    override fun run() {
        if (tracker.polling) return

        val exoPlayer = tracker.exoPlayer as VideoPlayer

        val videoDuration = exoPlayer.duration()
        exoPlayer.refreshState()

        var videoPos: Long? = if (exoPlayer.hasPeriodInfo())
            BuildInfo.usToMs(exoPlayer.window.let {
                exoPlayer.layerPresenter.timeline.getPeriodByUid(exoPlayer.layerPresenter.periodId.periodUid, it)
                it.getAdDurationUs(exoPlayer.layerPresenter.periodId.adGroupIndex,
                    exoPlayer.layerPresenter.periodId.adIndexInAdGroup)
            })
        else exoPlayer.currentPositionMs()
        // Long.MIN_VALUE + 1 marks an unset time
        if (videoPos == -9223372036854775807L) videoPos = null

        if (videoPos != null && videoDuration != 0L) {
            tracker.progressListener?.invoke(videoDuration, videoPos)
        }

        tracker.mainHandler.postDelayed(tracker.pollRunnable, 200L)
    }
}
