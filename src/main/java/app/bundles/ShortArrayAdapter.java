/*
 * Loads event names from the fetched app settings into EventNameSet when a feature check reports
 * enabled. It also serves as a listener event whose id picks the listener type to cast to. A
 * static helper reads a short-array element as unsigned for a Kotlin function.
 */
package app.bundles;

import java.util.HashSet;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

import app.codec.CallbackSet;
import app.events.EventNameSet;
import app.exoanalytics.PositionChangeListener;
import app.safety.CrashGuard;
import app.settings.AppSettings;
import app.settings.AppSettingsManager;
import app.settings.FeatureCheck;
import app.settings.JsonSets;
import app.util.ListenerList;

public final class ShortArrayAdapter implements ListenerList.Event, FeatureCheck.ReportListener, CallbackSet.Event {

    public final int id;

    public ShortArrayAdapter() {
        this.id = 1;
    }

    /**
     * A stored -1 reaches the function as UShort 65535.
     */
    public static Object invokeUShortElement(short[] array, int index, Function1 function) {
        return function.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(array, index)));
    }

    @Override
    public void onResult(boolean enabled) {
        if (enabled) {
            EventNameSet instance = EventNameSet.INSTANCE;
            // The outer guard on the class and the inner guard on the instance each route any
            // Throwable to CrashGuard.handle, so a failed load does not escape the callback.
            if (!CrashGuard.isDisabled(EventNameSet.class)) {
                try {
                    EventNameSet nameSet = EventNameSet.INSTANCE;
                    nameSet.getClass();
                    if (!CrashGuard.isDisabled(nameSet)) {
                        try {
                            AppSettings settings = AppSettingsManager.querySettings(com.facebook.c_2.b(), false);
                            // A null settings result or a null parsed set keeps the previous
                            // entries, while an empty parsed set replaces them.
                            if (settings != null) {
                                HashSet<String> set = JsonSets.toStringSet(settings.eventNames);
                                if (set != null) {
                                    EventNameSet.entries = set;
                                }
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(nameSet, e);
                        }
                    }
                    // This runs even after a failed load, using whatever entries already held; the
                    // flag is set only to true, and only for a non-null, non-empty set.
                    HashSet entries = EventNameSet.entries;
                    if (entries != null && !entries.isEmpty()) {
                        EventNameSet.enabled = true;
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(EventNameSet.class, e);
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

    public ShortArrayAdapter(int position, long time, PlayerListener.ListenerBuilder listenerBuilder) {
        this.id = 0;
    }

    /**
     * The arguments are not stored; this constructor fixes id to 2.
     */
    public ShortArrayAdapter(PositionChangeListener.Timing eventTime, float value) {
        this.id = 2;
    }
}
