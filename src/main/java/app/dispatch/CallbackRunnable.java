/*
 * Runnable that replays one of two deferred calls, chosen by kind. Kind 0 comes from the
 * four-argument constructor and reports a completed load to the SourceEventListener reached
 * through the target. It unpacks the Pair into an Integer and a MediaSource.PeriodId. Kind 1 comes
 * from the five-argument constructor and wraps the parent id in a t3_2 request with an empty
 * Bundle. It passes that request and the controller to service.l.l and calls e() on the result
 * when the answer is false. The fields are typed Object so both shapes share them, and run casts
 * them back according to kind.
 */
package app.dispatch;

import analytics.events.LoadEventInfo;
import analytics.events.MediaLoadData;
import analytics.events.MediaSource;
import analytics.events.SourceEventListener;

import android.os.Bundle;

import androidx.media3.session.d1_2;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.session.n2_2;
import androidx.media3.session.r1_2;
import androidx.media3.session.t3_2;

public final class CallbackRunnable implements Runnable {

    /**
     * 0 selects the load-completed branch; any other value selects the browser-request branch.
     */
    public final int kind;
    public final Object target; // i_2.a_2 or d1_2
    public final Object argument; // Pair or String
    public final Object callback; // LoadEventInfo or r1_2.d_2
    public final Object extra; // MediaLoadData or h_2

    public CallbackRunnable(
            androidx.media3.exoplayer.i_2.a_2 listener,
            android.util.Pair messageData,
            LoadEventInfo mediaClock,
            MediaLoadData renderer) {
        this.kind = 0;
        this.target = listener;
        this.argument = messageData;
        this.callback = mediaClock;
        this.extra = renderer;
    }

    public CallbackRunnable(
            d1_2 service,
            String parentId,
            r1_2.d_2 controller,
            androidx.media3.session.legacy.h_2 result,
            android.os.Bundle options) {
        this.kind = 1;
        this.target = service;
        this.argument = parentId;
        this.callback = controller;
        this.extra = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // The listener is read when run executes rather than at construction, so the
                    // handler current at that moment receives the call.
                    SourceEventListener handler = ((androidx.media3.exoplayer.i_2.a_2) target).this$0.h;
                    android.util.Pair pair = (android.util.Pair) argument;
                    // pair.first must be an Integer and pair.second a PeriodId, or the casts throw
                    // ClassCastException.
                    handler.onLoadCompleted(
                            (Integer) pair.first,
                            (MediaSource.PeriodId) pair.second,
                            (LoadEventInfo) callback,
                            (MediaLoadData) extra);
                    return;
                }
            default:
                {
                    n2_2 service = (d1_2) target;
                    // Bundle.EMPTY is a shared, immutable empty bundle.
                    Bundle options = Bundle.EMPTY;
                    t3_2 browserRequest = new t3_2((String) argument, options);
                    r1_2.d_2 controllerInfo = (r1_2.d_2) callback;
                    // The boolean returned here decides between the two branches below.
                    boolean requestAccepted = service.l.l(controllerInfo, browserRequest);
                    MediaBrowserServiceCompat.h_2 browserResult =
                            (androidx.media3.session.legacy.h_2) extra;
                    if (requestAccepted) {
                        throw null;
                    } else {
                        // A refused request is answered by calling e() on the result object.
                        browserResult.e();
                    }
                    return;
                }
        }
    }
}
