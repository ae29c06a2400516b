/*
 * Enables MetadataRules after loading them when a feature check reports enabled, and serves as a
 * listener event whose id picks the listener type to cast to. A static helper reads an int-array
 * element as unsigned for a Kotlin function.
 */
package app.bundles;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

import app.codec.CallbackSet;
import app.events.MetadataRules;
import app.exoanalytics.PositionChangeListener;
import app.safety.CrashGuard;
import app.settings.FeatureCheck;
import app.util.ListenerList;

public final class IntArrayAdapter implements ListenerList.Event, FeatureCheck.ReportListener, CallbackSet.Event {
	public final int id;

	public IntArrayAdapter() {
		this.id = 1;
	}

	/**
	 * An int of -1 reaches the function as UInt 4294967295.
	 */
	public static Object invokeUIntElement(int[] array, int index, Function1 function) {
		return function.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(array, index)));
	}

	@Override
	public void onResult(boolean enabled) {
		if (enabled) {
			MetadataRules instance = MetadataRules.INSTANCE;
			if (!CrashGuard.isDisabled(MetadataRules.class)) {
				try {
					MetadataRules.INSTANCE.load();
					// The flag is set only to true here; empty rules leave it as it was.
					if (!MetadataRules.entries.isEmpty()) {
						MetadataRules.enabled = true;
					}
				} catch (Throwable e) {
					CrashGuard.handle(MetadataRules.class, e);
				}
			}
		}
	}

	@Override
	public void invoke(Object t) {
		// Id 0 casts the argument to PlayerListener and any other id to PositionChangeListener, so
		// a wrong type or null throws.
		switch (id) {
			case 0:
				((PlayerListener) t).getClass();
				return;
			default:
				((PositionChangeListener) t).getClass();
				return;
		}
	}

	public IntArrayAdapter(int position, PlayerListener.ListenerBuilder listenerBuilder, boolean flag) {
		this.id = 0;
	}

	public IntArrayAdapter(PositionChangeListener.Timing eventTime, Exception error) {
		this.id = 2;
	}
}
