/*
 * Packs one deferred callback into an object that a listener set or a guarded section can run
 * later. The kind chosen at construction decides how invoke casts its argument and the stored
 * target. Kind 0 passes the tracks of a PlaybackInfo to a message listener. Any other kind passes
 * MediaLoadData to an analytics listener's onLoadError. execute casts the target to yet another
 * type, so the target must match the entry point the caller uses.
 */
package app.dispatch;

import analytics.events.LoadEventInfo;
import analytics.events.MediaLoadData;

import app.analytics.PlayerEvents;
import app.bundles.AnalyticsListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.o_2;

import sync.SyncGuard;

import util.ListenerSet;

import java.io.IOException;

public final class ActionWrapper implements ListenerSet.ValueCallback, SyncGuard.CriticalSection {
    public final int kind;
    public final Object target;

    public ActionWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 1 and stores the MediaLoadData as target, so invoke takes the load-error branch.
     */
    public ActionWrapper(
            AnalyticsListener.EventTime dialogManager,
            LoadEventInfo loadInfo,
            MediaLoadData message,
            IOException error,
            boolean isDownloadTriggered) {
        this.kind = 1;
        this.target = message;
    }

    @Override
    public void invoke(Object viewportOverlay) {
        switch (kind) {
            case 0:
                {
                    PlayerEvents.MessageListener listener = (PlayerEvents.MessageListener) viewportOverlay;
                    PlaybackInfo action = (PlaybackInfo) this.target;
                    listener.onTracksChanged(action.trackSelection.tracks);
                    return;
                }
            default:
                {
                    AnalyticsListener dialogManager = (AnalyticsListener) viewportOverlay;
                    MediaLoadData message = (MediaLoadData) this.target;
                    dialogManager.onLoadError(message);
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        // Works only when the target was given as an o_2 through the two-argument constructor; any
        // other target throws ClassCastException here.
        o_2 logFn = (o_2) this.target;
        logFn.i.g();
        return null;
    }
}
