/*
 * Listener event whose invoke casts its argument to PlayerListener but calls no listener method.
 */
package app.bundles;

public final class ConsumerAdapter implements app.support.ListenerSet.Event, app.sessions.SessionEvents.Callback {
    @Override
    public void invoke(Object o) {
        ((PlayerListener) o).getClass();
    }
}
