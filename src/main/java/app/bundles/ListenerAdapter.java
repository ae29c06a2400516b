/*
 * Delivers a stored value to a listener: for id 0 the PlayerEventData goes to
 * PlayerListener.onEventData, and for id 1 the v_2 field of the stored m3_2 goes to a
 * PlayerController.MessageListener.
 */
package app.bundles;

import androidx.media3.session.m3_2;

import app.analytics.PlayerController;
import app.analytics.PlayerEventData;
import app.util.ListenerList;

public final class ListenerAdapter implements ListenerList.Event {
  // Selects which listener type the stored value is delivered to.
  public final int id;
  public final Object value;

  public ListenerAdapter(PlayerListener.ListenerBuilder eventTime, PlayerEventData data) {
    id = 0;
    this.value = data;
  }

  @Override
  public final void invoke(Object input) {
    // Each constructor pairs its id with its value type, so the cast of value always matches, and
    // only the listener argument must have the matching type.
    switch (id) {
      case 0:
        ((PlayerListener) input).onEventData((PlayerEventData) value);
        return;
      default:
        ((PlayerController.MessageListener) input).onSessionValue(((m3_2) value).v_2);
        return;
    }
  }

  public ListenerAdapter(m3_2 layout) {
    id = 1;
    this.value = layout;
  }
}
