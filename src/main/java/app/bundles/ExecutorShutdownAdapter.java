/*
 * Shuts down an ExecutorService handed to release, copies a config value from the fetched app
 * settings into ConfigHolder when a feature check reports enabled, and serves as a listener event
 * whose id picks the listener type to cast to. A static helper reads one long-array element as an
 * unsigned value and passes it, boxed, to a Kotlin function.
 */
package app.bundles;

import java.util.concurrent.ExecutorService;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

import app.codec.CallbackSet;
import app.events.ConfigHolder;
import app.exo.MediaDetails;
import app.exoanalytics.PositionChangeListener;
import app.safety.CrashGuard;
import app.settings.AppSettings;
import app.settings.AppSettingsManager;
import app.settings.FeatureCheck;
import app.util.ListenerList;
import app.util.Releaser;

/**
 * Shuts down executors on release, plus listener and feature callbacks.
 */
public final class ExecutorShutdownAdapter implements ListenerList.Event, FeatureCheck.ReportListener, Releaser, CallbackSet.Event {

    public final int id;

    public ExecutorShutdownAdapter(int id) {
        this.id = id;
    }

    /**
     * The long at index is read as ULong, so -1L reaches the function as 18446744073709551615.
     */
    public static Object applyToElement(long[] array, int index, Function1 function) {
        return function.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(array, index)));
    }

    /**
     * shutdown lets tasks already submitted finish but accepts no new ones, and it returns without
     * waiting; any argument that is not an ExecutorService throws ClassCastException.
     */
    @Override
    public void release(Object d) {
        ((ExecutorService) d).shutdown();
    }

    @Override
    public void onResult(boolean enabled) {
        if (enabled) {
            ConfigHolder instance = ConfigHolder.INSTANCE;
            if (!CrashGuard.isDisabled(ConfigHolder.class)) {
                try {
                    ConfigHolder holder = ConfigHolder.INSTANCE;
                    holder.getClass();
                    if (!CrashGuard.isDisabled(holder)) {
                        try {
                            AppSettings settings = AppSettingsManager.querySettings(com.facebook.c_2.b(), false);
                            // A null settings result leaves the previous entries in place.
                            if (settings != null) {
                                ConfigHolder.entries = settings.configValue;
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(holder, e);
                        }
                    }
                    // The flag is only ever set to true here, once entries is non-null; a null
                    // value leaves it as it was instead of clearing it.
                    if (ConfigHolder.entries != null) {
                        ConfigHolder.enabled = true;
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(ConfigHolder.class, e);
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

    /**
     * The arguments are not stored; only id is set.
     */
    public ExecutorShutdownAdapter(PlayerListener.ListenerBuilder baseMediaSource, long keepAliveTime) {
        this.id = 0;
    }

    public ExecutorShutdownAdapter(PositionChangeListener.Timing eventTime, MediaDetails details) {
        this.id = 3;
    }
}
