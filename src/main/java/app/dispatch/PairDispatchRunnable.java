/*
 * Runnable that reports a started load to the SourceEventListener reached through source. It
 * unpacks the Pair into an Integer and a MediaSource.PeriodId. The listener is looked up when run
 * executes, so the handler current at that moment receives the call.
 */
package app.dispatch;

import analytics.events.LoadEventInfo;
import analytics.events.MediaLoadData;
import analytics.events.MediaSource;
import analytics.events.SourceEventListener;

public final class PairDispatchRunnable implements Runnable {

    public final androidx.media3.exoplayer.i_2.a_2 source;
    public final android.util.Pair pair;
    public final LoadEventInfo callback;
    public final MediaLoadData extra;

    public PairDispatchRunnable(
            androidx.media3.exoplayer.i_2.a_2 source,
            android.util.Pair pair,
            LoadEventInfo callback,
            MediaLoadData extra) {
        this.source = source;
        this.pair = pair;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void run() {
        SourceEventListener handler = source.this$0.h;
        // Pair elements of other types throw ClassCastException.
        handler.onLoadStarted((Integer) pair.first, (MediaSource.PeriodId) pair.second, callback, extra);
    }
}
