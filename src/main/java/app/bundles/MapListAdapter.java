/*
 * Inserts a new empty ArrayList into a map under a key and returns it for filling, and its
 * listener callbacks only cast their argument.
 */
package app.bundles;

import java.util.ArrayList;
import java.util.Map;

import app.codec.CallbackSet;
import app.codec.EventFlags;
import app.exoanalytics.PositionChangeListener;
import app.util.ListenerList;

/**
 * Helper that stores a new list in a map, plus listener callbacks.
 */
public final class MapListAdapter implements ListenerList.Event, CallbackSet.FinishedEvent {
	/**
	 * Any list already stored under key is replaced by the new empty list.
	 */
	public static ArrayList putNewList(Map map, Object key) {

		ArrayList list = new ArrayList<>();

		map.put(key, list);

		return list;

	}

	/**
	 * Casts to PlayerListener and calls getClass, so a wrong type or null throws; nothing else
	 * happens.
	 */
	@Override
	public void invoke(Object t) {

		((PlayerListener) t).getClass();

	}

	/**
	 * The flags are not read; the cast to PositionChangeListener is the only effect.
	 */
	@Override
	public void onFinished(Object t, EventFlags flags) {

		PositionChangeListener listener = (PositionChangeListener) t;

	}
}
