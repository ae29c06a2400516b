/*
 * Rebuilds an AdSchedule from a Bundle whose keys are base-36 field indices, reloads DualRuleSet
 * when a feature check reports enabled, and serves as a listener event. As a listener event, the
 * id field picks which listener type the argument is cast to. The int constructor takes the id as
 * given, and the other two fix it to 0 or 3. A static helper reads one element of a plain byte
 * array as an unsigned byte and passes it, boxed, to a Kotlin function.
 */
package app.bundles;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

import app.ads.AdSchedule;
import app.codec.CallbackSet;
import app.events.DualRuleSet;
import app.exo.BundleRestorable;
import app.exoanalytics.PositionChangeListener;
import app.safety.CrashGuard;
import app.settings.FeatureCheck;
import app.util.ListenerList;

/**
 * Restores an {@link AdSchedule} from a bundle, plus listener and feature callbacks.
 */
public final class ByteArrayTrackParser implements ListenerList.Event, FeatureCheck.ReportListener, BundleRestorable.Factory, CallbackSet.Event {

    public final int id;

    public ByteArrayTrackParser(int id) {
        this.id = id;
    }

    /**
     * Reads the byte at index as unsigned, so a stored -1 reaches the function as UByte 255; an
     * index outside the array throws.
     */
    public static Object invokeUByteElement(byte[] array, int index, Function1 function) {
        return function.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(array, index)));
    }

    // Bundle keys are the field indices written in base 36.
    @Override
    public BundleRestorable fromBundle(Bundle bundle) {
        // Integer.toString(1, 36) is "1", and base 36 matches decimal below 10, so the keys read
        // here are "1" to "4".
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
        int i = 0;
        AdSchedule.Group[] groups;
        // A missing group list becomes an empty array rather than null, so AdSchedule never
        // receives a null groups argument from this method.
        if (parcelableArrayList == null) {
            groups = new AdSchedule.Group[0];
        } else {
            groups = new AdSchedule.Group[parcelableArrayList.size()];
            for (; i < parcelableArrayList.size(); i++) {
                // Each list entry must be a Bundle that the Group factory restores; the result is
                // cast, so a factory returning any other type throws ClassCastException.
                groups[i] = (AdSchedule.Group) AdSchedule.Group.FACTORY.fromBundle((Bundle) parcelableArrayList.get(i));
            }
        }
        long position = bundle.getLong(Integer.toString(2, 36), 0L);
        // When the key is absent, duration defaults to -9223372036854775807, one above
        // Long.MIN_VALUE, instead of 0.
        long duration = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
        // getInt returns 0 when the key is absent.
        int count = bundle.getInt(Integer.toString(4, 36));
        return new AdSchedule(groups, position, duration, count);
    }

    @Override
    public void onResult(boolean enabled) {
        // A false result leaves DualRuleSet untouched.
        if (enabled) {
            DualRuleSet instance = DualRuleSet.INSTANCE;
            // Loading runs only while CrashGuard has not disabled DualRuleSet, and any Throwable
            // from it goes to CrashGuard.handle instead of escaping the callback.
            if (!CrashGuard.isDisabled(DualRuleSet.class)) {
                try {
                    DualRuleSet.INSTANCE.load();
                    // After loading, enabled is true if either list holds entries and false only
                    // when both are empty.
                    if (DualRuleSet.entries.isEmpty() && DualRuleSet.extraEntries.isEmpty()) {
                        DualRuleSet.enabled = false;
                    } else {
                        DualRuleSet.enabled = true;
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(DualRuleSet.class, e);
                }
            }
        }
    }

    @Override
    public void invoke(Object t) {
        // Id 0 casts the argument to PlayerListener and every other id, such as 3, casts it to
        // PositionChangeListener; only the cast and getClass run, so a wrong type or null throws.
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
    public ByteArrayTrackParser(int position, long time, PlayerListener.ListenerBuilder listenerBuilder) {
        this.id = 0;
    }

    public ByteArrayTrackParser(PositionChangeListener.Timing eventTime, Exception error) {
        this.id = 3;
    }
}
