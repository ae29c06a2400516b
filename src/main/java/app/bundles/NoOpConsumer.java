/*
 * Listener event that casts its argument to PlayerListener without calling it.
 */
package app.bundles;

public final class NoOpConsumer implements app.support.ListenerSet.Event {
    @Override
    public final void invoke(Object o) {
        ((PlayerListener) o).getClass();
    }
}
