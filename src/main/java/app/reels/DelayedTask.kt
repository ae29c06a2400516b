/*
 * Runs one of several deferred actions chosen by kind, each casting target and argument to the
 * types its branch expects. A mismatched pair throws ClassCastException when the runnable runs,
 * not when it is built. Kind 0 shows an overlay view, and kinds 1 to 4 pass the pair to session,
 * Crashlytics, rollouts and download-list calls. Any other kind dispatches a playback event.
 */
package app.reels

import android.view.View
import app.bundles.LayerContent
import androidx.media3.session.F1_2
import androidx.media3.session.j3_2
import androidx.media3.session.r1_2
import app.codec.BuildInfo
import app.downloads.DownloadListCallback
import app.events.PlaybackEvent
import app.feed.Visibility
import app.playback.ListenerHolder
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.tonyodev.fetch2.fetch.FetchImpl

class DelayedTask(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The holder is marked SHOW before the view is made visible, so its state already
                // matches when the view appears.
                val holder = target as OverlayViewHolder2
                val view = argument as View
                holder.state = Visibility.SHOW
                view.visibility = View.VISIBLE
            }

            1 -> {
                val session = target as F1_2
                val controller = argument as r1_2.d_2
                // The controller goes to session.g.c1 together with fixed values and a
                // LayerContent built from 2.
                session.g.c1(
                    controller,
                    Int.MIN_VALUE,
                    12,
                    j3_2.e1(LayerContent(2))
                )
            }

            2 -> {
                val core = target as CrashlyticsCore
                val message = argument as String
                // Both the core and the message go to the static CrashlyticsCore.d call instead of
                // a method on the instance.
                CrashlyticsCore.d(core, message)
            }

            3 -> {
                val subscriber = target as RolloutsStateSubscriber
                val state = argument as RolloutsState
                RolloutsStateSubscriptionsHandler.c(subscriber, state)
            }

            4 -> {
                val callback = target as DownloadListCallback
                @Suppress("UNCHECKED_CAST")
                val downloads = argument as List<Nothing>
                FetchImpl.d0(callback, downloads)
            }

            else -> {
                // Every kind outside 0 to 4, for example 5 or -1, lands here.
                val holder = target as ListenerHolder
                val event = argument as PlaybackEvent
                val sdkVersion = BuildInfo.sdkVersion
                val owner = holder.callback.outer
                // The event reaches the dispatcher of the object that owns the holder's callback,
                // not the holder itself.
                owner.eventDispatcher.dispatch(event)
            }
        }
    }
}
