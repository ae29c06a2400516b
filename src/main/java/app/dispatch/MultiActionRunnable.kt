/*
 * Runs one of five deferred actions chosen by kind, each casting target and argument to the types
 * that kind expects. Kind 0 folds a playback-info batch into a player and publishes the result
 * only once counter I, lowered by each batch's c, reaches zero. Kinds 1 to 3 pass the pair to
 * static helpers, and any other kind records a one-time install ping in shared preferences.
 */
package app.dispatch

import android.content.Context
import app.analytics.Timeline
import app.attribution.EventSender
import app.attribution.InstallReporter
import app.fetch.FetchCallback
import app.guard.CallGuard
import app.util.Checks
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.tonyodev.fetch2.fetch.FetchImpl
import java.util.Arrays

class MultiActionRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val outer = target as androidx.media3.exoplayer.d_2
                val playbackInfo = argument as androidx.media3.exoplayer.e_2.e_3
                outer.I -= playbackInfo.c
                val wasIdle = outer.I == 0
                if (playbackInfo.d) {
                    outer.J = playbackInfo.e
                    outer.K = true
                }
                if (wasIdle) {
                    val newTimeline = playbackInfo.b.timeline
                    if (!outer.e0.timeline.isEmpty() && newTimeline.isEmpty()) {
                        outer.f0 = -1
                        outer.g0 = 0L
                    }
                    // The new timeline must be a PlaylistTimeline whose child count equals the
                    // size of p, or checkArgument fails; each child is written into the p entry at
                    // the same index.
                    if (!newTimeline.isEmpty()) {
                        val timelineChildren = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        Checks.checkArgument(timelineChildren.size == outer.p.size)
                        for (i in timelineChildren.indices) {
                            (outer.p[i] as androidx.media3.exoplayer.d_2.c_2).c = timelineChildren[i] as Timeline
                        }
                    }
                    // This initial value and the false flag are kept unless K was set and the
                    // period or the requested position differs from e0.
                    var positionDiscontinuity = -9223372036854775807L
                    var positionDiscontinuityNeedsToBeScheduled = false
                    if (outer.K) {
                        positionDiscontinuityNeedsToBeScheduled =
                            playbackInfo.b.periodId != outer.e0.periodId || playbackInfo.b.requestedPosition != outer.e0.position
                        if (positionDiscontinuityNeedsToBeScheduled) {
                            // Empty timelines and ad periods use the requested position as is;
                            // otherwise it is shifted by positionInWindow, read into the reused
                            // period o, e.g. 5000 + 2000 = 7000.
                            if (newTimeline.isEmpty() || playbackInfo.b.periodId.isAd()) {
                                positionDiscontinuity = playbackInfo.b.requestedPosition
                            } else {
                                val mediaPeriodInfo = playbackInfo.b
                                val periodUid = mediaPeriodInfo.periodId.uid
                                val period = outer.o
                                newTimeline.getPeriod(periodUid, period)
                                positionDiscontinuity = (mediaPeriodInfo.requestedPosition + period.positionInWindow)
                            }
                        }
                    }
                    // K is cleared before publishing, so a later publish schedules a discontinuity
                    // only if some batch sets K again.
                    outer.K = false
                    outer.q0(
                        playbackInfo.b, 1, positionDiscontinuityNeedsToBeScheduled, outer.J, positionDiscontinuity, -1, false
                    )
                }
            }
            1 -> {
                ActivityHandler.v(target as ActivityHandler, argument as AdjustEvent)
            }
            2 -> {
                FirebaseMessaging.e(target as FirebaseMessaging, argument as TaskCompletionSource<*>)
            }
            3 -> {
                val fetchHandler = target as FetchCallback
                FetchImpl.a(fetchHandler, argument as List<*>)
            }
            else -> {
                val context = target as Context
                val applicationId = argument as String
                // Returns early while InstallReporter is disabled by CallGuard; any failure below
                // goes to CallGuard instead of being thrown.
                if (CallGuard.isDisabled(InstallReporter::class.java)) {
                    return
                }
                try {
                    val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                    val pingKey = applicationId + "pingForOnDevice"
                    // The key is the application id followed by pingForOnDevice, e.g.
                    // 123pingForOnDevice; a stored 0 means no ping was recorded, so each id is
                    // sent at most once while the entry persists.
                    if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
                        if (!CallGuard.isDisabled(EventSender::class.java)) {
                            try {
                                EventSender.instance.send(EventSender.EventType.MOBILE_APP_INSTALL, applicationId, emptyList())
                            } catch (th: Throwable) {
                                CallGuard.handleThrowable(EventSender::class.java, th)
                            }
                        }
                        // The timestamp is written even when sending threw or EventSender was
                        // disabled, because the inner catch absorbs send failures.
                        val prefEditor = sharedPreferences.edit()
                        prefEditor.putLong(pingKey, System.currentTimeMillis())
                        prefEditor.apply()
                    }
                } catch (th2: Throwable) {
                    CallGuard.handleThrowable(InstallReporter::class.java, th2)
                }
            }
        }
    }
}
