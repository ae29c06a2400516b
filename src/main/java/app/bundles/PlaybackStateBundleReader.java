/*
 * Rebuilds a Timeline.Window from a Bundle with base-36 integer keys, and also serves as a
 * listener event, a session callback handler and a home for two static helpers. fromBundle reads
 * an optional nested MediaItem and an optional live configuration, plus long, boolean and int
 * fields that fall back to defaults when their key is absent. It passes all of them to Window.set
 * in one call and sets the placeholder flag afterwards. invoke casts to PlayerListener for kind 0
 * and to AnalyticsEventListener for any other kind.
 */
package app.bundles;

import android.os.Bundle;

import androidx.media3.session.F1_2;
import androidx.media3.session.j3_2;
import androidx.media3.session.r1_2;

import app.util.MediaUtils;

import com.zenmefen.edergi.application.Emag;

public final class PlaybackStateBundleReader implements app.support.ListenerSet.Event, app.media.Bundleable.Creator, j3_2.e_2, app.events.EventListeners.Event {
    // Selects the listener call that invoke makes.
    public final int kind;

    public PlaybackStateBundleReader(PlayerListener.ListenerBuilder builder, long j) {
        this.kind = 0;
    }

    public PlaybackStateBundleReader(app.analytics.AnalyticsEventListener.EventTime builder, boolean z) {
        this.kind = 5;
    }

    public PlaybackStateBundleReader() {
        this.kind = 3;
    }

    /**
     * Uses plain int addition, so a total above Integer.MAX_VALUE wraps around to a negative
     * number.
     */
    public static int sum(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * Resolves cls against the context returned by the static Emag.AppContextHolder.getAppContext.
     * The holder argument is only dereferenced, so a null holder throws NullPointerException.
     */
    public static Object getComponent(Emag.AppContextHolder holder, Class cls) {
        holder.getClass();
        return MediaUtils.resolveComponent(cls, Emag.AppContextHolder.getAppContext());
    }

    @Override
    public app.media.Bundleable fromBundle(Bundle bundle2) {
        Bundle bundle = bundle2.getBundle(Integer.toString(1, 36));
        app.media.MediaItem mediaItem = bundle != null ? (app.media.MediaItem) app.media.MediaItem.CREATOR.fromBundle(bundle) : null;
        // Keys 2, 3, 4 and 10 default to Long.MIN_VALUE + 1 when absent, while keys 9 and 13
        // default to 0.
        long j = bundle2.getLong(Integer.toString(2, 36), -9223372036854775807L);
        long j2 = bundle2.getLong(Integer.toString(3, 36), -9223372036854775807L);
        long j3 = bundle2.getLong(Integer.toString(4, 36), -9223372036854775807L);
        boolean z = bundle2.getBoolean(Integer.toString(5, 36), false);
        boolean z2 = bundle2.getBoolean(Integer.toString(6, 36), false);
        Bundle bundle4 = bundle2.getBundle(Integer.toString(7, 36));
        // The live configuration is built only when key 7 holds a bundle. Its three longs then
        // default to Long.MIN_VALUE + 1 and its two floats to -Float.MAX_VALUE.
        app.media.MediaItem.LiveConfiguration liveConfiguration = bundle4 != null
                ? new app.media.MediaItem.LiveConfiguration(bundle4.getLong(Integer.toString(0, 36), -9223372036854775807L),
                bundle4.getLong(Integer.toString(1, 36), -9223372036854775807L),
                bundle4.getLong(Integer.toString(2, 36), -9223372036854775807L),
                bundle4.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                bundle4.getFloat(Integer.toString(4, 36), -3.4028235E38f)) : null;
        boolean z3 = bundle2.getBoolean(Integer.toString(8, 36), false);
        long j4 = bundle2.getLong(Integer.toString(9, 36), 0);
        long j5 = bundle2.getLong(Integer.toString(10, 36), -9223372036854775807L);
        int i2 = bundle2.getInt(Integer.toString(11, 36), 0);
        int i3 = bundle2.getInt(Integer.toString(12, 36), 0);
        long j6 = bundle2.getLong(Integer.toString(13, 36), 0);
        app.media.Timeline.Window window = new app.media.Timeline.Window();
        // SINGLE_WINDOW_UID is used for every restored window, so the uid is never read from the
        // bundle.
        window.set(app.media.Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, j, j2, j3, z, z2, liveConfiguration, j4, j5, i2, i3, j6);
        window.isPlaceholder = z3;
        return window;
    }

    @Override
    public Object f(F1_2 session, r1_2.d_2 controller, int extra) {
        ((androidx.media3.session.e1_2) session).w(controller);
        throw null;
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 0:
                ((PlayerListener) o).getClass();
                return;
            default:
                ((app.analytics.AnalyticsEventListener) o).getClass();
                return;
        }
    }
}
