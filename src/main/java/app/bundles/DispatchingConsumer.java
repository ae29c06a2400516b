/*
 * Listener event whose invoke branch is fixed by the constructor used: the ListenerBuilder
 * constructor sets kind 0 and the EventTime constructor sets kind 1.
 */
package app.bundles;

public final class DispatchingConsumer implements app.support.ListenerSet.Event, app.events.EventListeners.Event {
    // Selects the listener call that invoke makes.
    public final int kind;

    public DispatchingConsumer(PlayerListener.ListenerBuilder builder) {
        this.kind = 0;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            // Any kind other than 0 casts to AnalyticsEventListener, so passing a listener of the
            // wrong type fails with ClassCastException.
            default:
                ((app.analytics.AnalyticsEventListener) obj).getClass();
                return;
        }
    }

    public DispatchingConsumer(app.analytics.AnalyticsEventListener.EventTime builder, app.media.MediaPlayer.Commands commands) {
        this.kind = 1;
    }
}
