/*
 * Each branch casts target and arg to the types its action needs. The last branch applies new seek
 * information to a media period and tells the period's listener.
 */
package app.ui.callback

import android.view.View
import app.feed.Visibility
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.fetch.FetchImpl
import downloads.DownloadObserver
import mediaextract.SeekInfo
import mediasource.StreamMediaPeriod
import peltedor.zentabex.ui.ZentaBexItemHolder

// Marker for an unknown duration.
private const val TIME_UNSET = -9223372036854775807L

// Runs one of several deferred actions selected by [kind].
internal class DispatchTask(private val kind: Int, private val target: Any, private val arg: Any) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val dispatcher = this.target as PlayerEventDispatcher
                dispatcher.listener.owner.s.N(this.arg as PlayerEventPayload)
            }
            1 -> {
                val holder = this.target as ZentaBexItemHolder
                val view = this.arg as View
                holder.viewState = Visibility.SHOW
                // 0 is View.VISIBLE, and the holder state is set first so it matches the shown
                // view.
                view.setVisibility(0)
            }
            2 -> {
                FetchImpl.X(this.target as DownloadObserver, this.arg as Download)
            }
            else -> {
                val period = this.target as StreamMediaPeriod
                val icyHeaders = period.icyHeaders
                val seekInfo = this.arg as SeekInfo
                // When icy headers are present, the stored seek info becomes unseekable with
                // unknown duration. The duration and seekability reported below still come from
                // the received seek info.
                period.seekInfo = if (icyHeaders == null) seekInfo else SeekInfo.Unseekable(TIME_UNSET)
                period.durationUs = seekInfo.getDurationUs()
                val lengthKnown = period.lengthKnown
                // The period counts as live only when the stream length is unknown and the seek
                // info has no duration.
                val z = !lengthKnown && seekInfo.getDurationUs() == TIME_UNSET
                period.isLive = z
                period.dataType = if (z) 7 else 1
                val durationUs = period.durationUs
                val seekable = seekInfo.isSeekable()
                val isLive = period.isLive
                period.listener.onSourceInfoChanged(seekable, isLive, durationUs)
                // Finishing preparation is attempted only while the period is not yet prepared.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
        }
    }
}
