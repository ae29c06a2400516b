/*
 * Supplies the FLAC extractor constructor by reflection, but only when the native FLAC library
 * reports itself available. When a feature check reports enabled, it loads parameter rules from
 * the fetched app settings into ParameterFilter. It also serves as a listener event whose id picks
 * the listener type to cast to. A static helper appends a throwable's message to a builder and
 * logs the builder's text as an error under a tag.
 */
package app.bundles;

import androidx.media3.session.F1_2;
import androidx.media3.session.e1_2;
import androidx.media3.session.j3_2;
import androidx.media3.session.r1_2;

import app.codec.CallbackSet;
import app.decoder.DecoderReport;
import app.events.ParameterFilter;
import app.exoanalytics.PositionChangeListener;
import app.extractor.ExtractorsProvider;
import app.extractor.MediaExtractor;
import app.safety.CrashGuard;
import app.settings.AppSettings;
import app.settings.AppSettingsManager;
import app.settings.FeatureCheck;
import app.util.ListenerList;

import com.huawei.hms.support.log.HMSLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Callbacks for player events and FLAC extractor construction.
 */
public final class FlacExtractorFactory implements ListenerList.Event, FeatureCheck.ReportListener, j3_2.e_2,
		ExtractorsProvider.Loader.ConstructorSource, CallbackSet.Event {
	public final int id;

	public FlacExtractorFactory(int cd) {
		this.id = cd;
	}

	public static void logThrowableMessage(Throwable th, StringBuilder sb, String s) {

		// A null message is appended as the text "null".
		sb.append(th.getMessage());

		HMSLog.e(s, sb.toString());

	}

	// Returns the FLAC extractor constructor only when the native FLAC library is available.
	@Override
	public Constructor loadConstructor() throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		// isAvailable is static, hence invoke(null); Boolean.TRUE.equals treats a null or
		// non-Boolean result as unavailable and yields null instead of the one-int-argument
		// constructor, while missing classes or methods surface as the declared exceptions.
		return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
				.getMethod("isAvailable").invoke(null))
				? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor.class)
				.getConstructor(int.class) : null;
	}

	@Override
	public void onResult(boolean enabled) {

		if (enabled) {

			ParameterFilter instance = ParameterFilter.INSTANCE;

			if (!CrashGuard.isDisabled(ParameterFilter.class)) {

				try {

					// Rules load only while the filter is off, so once enabled, later results skip
					// the reload.
					if (!ParameterFilter.enabled) {

						ParameterFilter filter = ParameterFilter.INSTANCE;

						filter.getClass();

						boolean disabled = CrashGuard.isDisabled(filter);

						if (!disabled) {

							try {

								AppSettings settings = AppSettingsManager.querySettings(com.facebook.c_2.b(), false);

								// A null settings result leaves both rule lists as they were.
								if (settings != null) {
									filter.loadRules(settings.parameterRules);
								}

							} catch (Throwable e) {
								CrashGuard.handle(filter, e);
							}
						}

						// The filter is enabled when either rule list has entries, which also
						// covers entries left from earlier when this load threw.
						ParameterFilter.enabled = !ParameterFilter.entries.isEmpty() || !ParameterFilter.extraEntries.isEmpty();
					}

				} catch (Throwable e) {
					CrashGuard.handle(ParameterFilter.class, e);
				}
			}
		}
	}

	@Override
	public Object f(F1_2 session, r1_2.d_2 info, int code) {
		((e1_2) session).w(info);

		throw null;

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

	public FlacExtractorFactory(PlayerListener.ListenerBuilder listenerBuilder, DecoderReport report) {
		this.id = 0;
	}

	/**
	 * The arguments are not stored; this constructor fixes id to 5.
	 */
	public FlacExtractorFactory(PositionChangeListener.Timing eventTime, boolean flag) {
		this.id = 5;
	}
}
