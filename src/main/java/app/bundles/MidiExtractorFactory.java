/*
 * Supplies the no-argument MIDI extractor constructor by reflection and switches on
 * ProtectedModeSwitch when a feature check reports enabled. It also serves as a listener event
 * whose id picks the listener type to cast to. A static helper logs a prefix followed by a count
 * at info level under a tag.
 */
package app.bundles;

import com.huawei.hms.support.log.HMSLog;

import java.lang.reflect.Constructor;

import app.codec.CallbackSet;
import app.events.ProtectedModeSwitch;
import app.exoanalytics.PositionChangeListener;
import app.extractor.ExtractorsProvider;
import app.extractor.MediaExtractor;
import app.safety.CrashGuard;
import app.settings.FeatureCheck;
import app.util.ListenerList;

/**
 * Callbacks for player events and MIDI extractor construction.
 */
public final class MidiExtractorFactory implements ListenerList.Event, FeatureCheck.ReportListener,
		ExtractorsProvider.Loader.ConstructorSource, CallbackSet.Event {
	public final int id;

	public MidiExtractorFactory(int id) {
		this.id = id;
	}

	public static void logCount(int count, String prefix, String tag) {
		// With prefix "items: " and count 3, the logged text is "items: 3".
		HMSLog.i(tag, new StringBuilder(prefix).append(count).toString());
	}

	@Override
	public Constructor loadConstructor() throws ClassNotFoundException,
			NoSuchMethodException {

		// No availability check is made: a missing class throws ClassNotFoundException, and
		// asSubclass throws ClassCastException if the class is not a MediaExtractor.
		return Class.
				forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(
						MediaExtractor.class).getConstructor();

	}

	@Override
	public void onResult(boolean enabled) {

		if (enabled) {

			ProtectedModeSwitch instance = ProtectedModeSwitch.INSTANCE;

			if (!CrashGuard.isDisabled(ProtectedModeSwitch.class)) {
				try {
					// enabled is set before initialize runs, so it stays true even when initialize
					// throws and the Throwable goes to CrashGuard.handle.
					ProtectedModeSwitch.enabled = true;
					ProtectedModeSwitch.INSTANCE.initialize();
				} catch (Throwable e) {
					CrashGuard.handle(ProtectedModeSwitch.class, e);
				}
			}
		}
	}

	@Override
	public void invoke(Object t) {
		// Id 0 casts the argument to PlayerListener and any other id, such as 4, to
		// PositionChangeListener.
		switch (id) {
			case 0:
				((PlayerListener) t).getClass();
				return;
			default:
				((PositionChangeListener) t).getClass();
				return;
		}
	}

	public MidiExtractorFactory(PlayerListener.ListenerBuilder listenerBuilder, float value) {
		this.id = 0;
	}

	public MidiExtractorFactory(PositionChangeListener.Timing eventTime) {
		this.id = 4;
	}
}
