/*
 * Mixes a ClippingProperties bundle reader, a listener event that switches on kind, and thin
 * adapters for Firebase version extraction and Task continuation. fromBundle reads start and end
 * positions and three flags, and rejects negative positions through checkArgument. invoke only
 * casts for most kinds, but for kind 5 it reports a player release timeout to a
 * MediaPlayer.Listener.
 */
package app.bundles;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import kotlin.reflect.KProperty;

public final class TypedDispatcher implements app.support.ListenerSet.Event, app.media.Bundleable.Creator, LibraryVersionComponent.VersionExtractor, Continuation, app.events.EventListeners.Event {
    // Selects the listener call that invoke makes.
    public final int kind;

    public TypedDispatcher(int i) {
        this.kind = i;
    }

    public static void commitString(KProperty property, SharedPreferences.Editor editor, String value) {
        // Uses the property's name as the key and calls commit, which writes synchronously before
        // returning.
        editor.putString(property.getName(), value).commit();
    }

    @Override
    public app.media.Bundleable fromBundle(Bundle bundle) {
        app.media.MediaItem.ClippingConfiguration.Builder builder = new app.media.MediaItem.ClippingConfiguration.Builder();
        long j = bundle.getLong(Integer.toString(0, 36), 0);
        // A negative start, such as -1 stored under key 0, fails the check. An absent key gives 0,
        // which passes.
        app.common.Checks.checkArgument(j >= 0);
        builder.startPositionMs = j;
        long j2 = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
        // The end must be Long.MIN_VALUE, which is also its default when key 1 is absent, or a
        // value of 0 or more. For example, -5 fails the check.
        app.common.Checks.checkArgument(j2 == Long.MIN_VALUE || j2 >= 0);
        builder.endPositionMs = j2;
        builder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(2, 36), false);
        builder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(3, 36), false);
        builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false);
        return new app.media.MediaItem.ClippingProperties(builder);
    }

    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            case 5:
                app.media.MediaPlayer.Listener listener = (app.media.MediaPlayer.Listener) obj;
                app.player.PlayerTimeoutException timeout = new app.player.PlayerTimeoutException("Player release timed out.");
                // Each kind-5 call builds a new timeout exception, so every listener receives its
                // own instance carrying the same message.
                listener.onPlayerError(new app.player.PlayerException(2, timeout, 1003));
                return;
            default:
                ((app.analytics.AnalyticsEventListener) obj).getClass();
                return;
        }
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.c(task);
    }

    public TypedDispatcher(PlayerListener.ListenerBuilder builder, app.source.LoadInfo loadInfo, app.source.LoadData loadData) {
        this.kind = 0;
    }

    public TypedDispatcher(app.analytics.AnalyticsEventListener.EventTime builder) {
        // Sets kind 6, which invoke handles in the default AnalyticsEventListener branch.
        this.kind = 6;
    }
}
