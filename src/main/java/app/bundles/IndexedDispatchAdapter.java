/*
 * Keeps an int and, when invoked, hands it to onValue of a PlayerListener for id 0 or of a
 * PositionChangeListener for any other id.
 */
package app.bundles;

import app.codec.CallbackSet;
import app.exoanalytics.PositionChangeListener;
import app.util.ListenerList;

/**
 * Passes a stored int value to one of two listener types, selected by {@code id}.
 */
public final class IndexedDispatchAdapter implements ListenerList.Event, CallbackSet.Event {
  public final int id;
  public final int index;

  /**
   * Only index and id are kept; the three Object arguments are discarded.
   */
  public IndexedDispatchAdapter(Object arg1, int index, Object arg2, Object arg3, int id) {
    this.id = id;
    this.index = index;
  }

  @Override
  public final void invoke(Object t) {
    // The id chosen at construction fixes the listener type, so passing the other type throws
    // ClassCastException.
    switch (id) {
      case 0: {
        PlayerListener listener = (PlayerListener) t;
        listener.getClass();
        listener.onValue(index);
        return;
      }
      default: {
        PositionChangeListener listener = (PositionChangeListener) t;
        listener.getClass();
        listener.onValue(index);
        return;
      }
    }
  }
}
