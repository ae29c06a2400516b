/*
 * Serves as a listener event that only casts its argument, to PlayerListener for id 0 or to
 * PositionChangeListener for id 1, throwing for null or a wrong type.
 */
package app.bundles;

import app.codec.CallbackSet;
import app.exoanalytics.PositionChangeListener;
import app.util.ListenerList;

public final class ObjectDispatchAdapter implements ListenerList.Event, CallbackSet.Event {
  // Selects which listener type the event is checked against.
  public final int id;

  public ObjectDispatchAdapter(PlayerListener.ListenerBuilder listenerBuilder) {
    id = 0;
  }

  @Override
  public final void invoke(Object t) {
    switch (id) {
      case 0:
        ((PlayerListener) t).getClass();
        return;
      default:
        ((PositionChangeListener) t).getClass();
        return;
    }
  }

  /**
   * The timing, offset and duration arguments are not stored; only id is set.
   */
  public ObjectDispatchAdapter(PositionChangeListener.Timing period, int offset, long duration) {
    id = 1;
  }
}
