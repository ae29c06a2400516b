/*
 * Fills the event blocklist from the fetched app settings when a feature check reports enabled,
 * and serves as a listener event whose id picks the listener type to cast to. One static helper
 * inserts a fresh ArrayList under a key and returns it. Another appends an exception message to a
 * builder and logs the builder's text as an error under a tag. The no-argument constructor sets id
 * 1, and the other two set 0 or 3.
 */
package app.bundles;

import com.huawei.hms.support.log.HMSLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.json.JSONArray;

import app.analytics.PlayerParams;
import app.codec.CallbackSet;
import app.events.EventBlocklist;
import app.exo.DeviceDetails;
import app.exoanalytics.PositionChangeListener;
import app.exosource.LoadDetails;
import app.safety.CrashGuard;
import app.settings.AppSettings;
import app.settings.AppSettingsManager;
import app.settings.FeatureCheck;
import app.settings.JsonSets;
import app.util.ListenerList;

public final class ConfigCallbackAdapter implements ListenerList.Event, FeatureCheck.ReportListener, CallbackSet.Event {
    public final int id;

    public ConfigCallbackAdapter() {
        this.id = 1;
    }

    /**
     * Any list already stored under key is replaced; the caller gets the new empty list and fills
     * it in place.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    /**
     * A null message is appended as the text "null", and the appended text stays in the builder
     * after the call.
     */
    public static void logExceptionMessage(Exception e, StringBuilder sb, String s) {
        sb.append(e.getMessage());
        HMSLog.e(s, sb.toString());
    }

    // Loads the event list from the fetched app settings and enables the blocklist when it is not empty.
    @Override
    public void onResult(boolean enabled) {
        if (enabled) {
            EventBlocklist instance = EventBlocklist.INSTANCE;
            if (!CrashGuard.isDisabled(EventBlocklist.class)) {
                try {
                    // The load runs only while the blocklist is off: once enabled has turned true,
                    // later enabled results skip the whole block.
                    if (!EventBlocklist.enabled) {
                        EventBlocklist blocklist = EventBlocklist.INSTANCE;
                        blocklist.getClass();
                        if (!CrashGuard.isDisabled(blocklist)) {
                            try {
                                AppSettings settings = AppSettingsManager.querySettings(com.facebook.c_2.b(), false);
                                // A null settings result skips the assignment, so entries keeps
                                // whatever it held before.
                                if (settings != null) {
                                    JSONArray eventArray = settings.eventArray;
                                    boolean disabled = CrashGuard.isDisabled(blocklist);
                                    HashSet set = null;
                                    if (!disabled) {
                                        try {
                                            HashSet<String> parsed;
                                            try {
                                                // A parse exception and a null parse result both
                                                // become an empty set, so an unreadable event array
                                                // leaves the blocklist empty instead of failing the
                                                // load.
                                                parsed = JsonSets.toStringSet(eventArray);
                                                if (parsed == null) {
                                                    parsed = new HashSet<>();
                                                }
                                            } catch (Exception e) {
                                                parsed = new HashSet<>();
                                            }
                                            set = parsed;
                                        } catch (Throwable e) {
                                            CrashGuard.handle(blocklist, e);
                                        }
                                    }
                                    EventBlocklist.entries = set;
                                }
                            } catch (Throwable e) {
                                CrashGuard.handle(blocklist, e);
                            }
                        }
                        // This runs even when the settings query threw, using whatever entries
                        // held before: a non-empty set turns the blocklist on, and an empty one
                        // leaves it off.
                        EventBlocklist.enabled = !EventBlocklist.entries.isEmpty();
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(EventBlocklist.class, e);
                }
            }
        }
    }

    @Override
    public void invoke(Object t) {
        // Id 0 casts the argument to PlayerListener and any other id to PositionChangeListener;
        // nothing beyond the cast and getClass happens, so a wrong type or null throws.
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
     * Both arguments are ignored; only id is set.
     */
    public ConfigCallbackAdapter(PlayerListener.ListenerBuilder listenerBuilder, PlayerParams params) {
        this.id = 0;
    }

    /**
     * The three arguments are ignored; this constructor fixes id to 3.
     */
    public ConfigCallbackAdapter(PositionChangeListener.Timing eventTime, DeviceDetails details, LoadDetails loadDetails) {
        this.id = 3;
    }
}
