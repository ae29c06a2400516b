/*
 * Combines a listener event, a consumer that calls Y on a q3_2, and a cursor function that reports
 * whether the cursor has at least one row. invoke chooses its cast from kind. The typed
 * constructors set kind to 0 or 3, and the int constructor accepts any value.
 */
package app.bundles;

import android.database.Cursor;

import androidx.media3.session.q3_2;

public final class HasRowsCheck implements app.support.ListenerSet.Event, app.support.Consumer, com.google.android.datatransport.runtime.scheduling.persistence.o_2.a_2, app.events.EventListeners.Event {
    // Selects the listener call that invoke makes.
    public final int kind;

    public HasRowsCheck(PlayerListener.ListenerBuilder builder, boolean z) {
        this.kind = 0;
    }

    public HasRowsCheck(int i) {
        this.kind = i;
    }

    public HasRowsCheck(app.analytics.AnalyticsEventListener.EventTime builder, app.player.PlayerException error) {
        this.kind = 3;
    }

    @Override
    public void accept(Object o) {
        ((q3_2) o).Y();
    }

    @Override
    public Object apply(Object o) {
        // An empty cursor gives Boolean.FALSE. The cursor is neither moved nor closed here.
        return Boolean.valueOf(((Cursor) o).getCount() > 0);
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 0:
                ((PlayerListener) o).getClass();
                return;
            default:
                ((app.analytics.AnalyticsEventListener) o).getClass();
                return;
        }
    }
}
