/*
 * Rebuilds a Timeline.Period from a Bundle with base-36 keys, and also serves as a listener event
 * and a PrefsResource factory. invoke casts to PlayerListener for kind 0, and for any other kind
 * calls onRenderedFirstFrame on a MediaPlayer.Listener.
 */
package app.bundles;

import android.os.Bundle;

import app.crypto.ErrorReporter;

import com.zenmefen.edergi.data.common.PrefsResource;

public final class PlayerInfoBundleReader implements app.support.ListenerSet.Event, app.media.Bundleable.Creator, app.events.EventListeners.Event {
    // Selects the listener call that invoke makes.
    public final int kind;

    public PlayerInfoBundleReader(PlayerListener.ListenerBuilder builder, long j) {
        this.kind = 0;
    }

    public PlayerInfoBundleReader() {
        this.kind = 3;
    }

    public static PrefsResource createPrefsResource(String str, String str2, int i, Object obj) {
        // Passes i, str and str2 to ErrorReporter.logError before wrapping obj in a new
        // PrefsResource.
        ErrorReporter.logError(i, str, str2);
        return new PrefsResource<>(obj);
    }

    @Override
    public app.media.Bundleable fromBundle(Bundle bundle) {
        int i = bundle.getInt(Integer.toString(0, 36), 0);
        long j = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
        long j2 = bundle.getLong(Integer.toString(2, 36), 0);
        boolean z = bundle.getBoolean(Integer.toString(3, 36));
        Bundle bundle2 = bundle.getBundle(Integer.toString(4, 36));
        // Without key 4 the period gets AdPlaybackState.NONE rather than null. The boolean in key
        // 3 defaults to false.
        app.ads.AdPlaybackState adState = bundle2 != null ? (app.ads.AdPlaybackState) app.ads.AdPlaybackState.CREATOR.fromBundle(bundle2) : app.ads.AdPlaybackState.NONE;
        app.media.Timeline.Period period = new app.media.Timeline.Period();
        period.set(null, null, i, j, j2, adState, z);
        return period;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((app.media.MediaPlayer.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }
}
