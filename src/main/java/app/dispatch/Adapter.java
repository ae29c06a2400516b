/*
 * One class serves as several unrelated callback shapes. As a Function it builds an
 * AnalyticsCollector from a Clock, and as a version extractor it reads a string from an Android
 * Context. As a listener-set callback it branches on kind. The constructor that runs sets kind:
 * the analytics-event constructor gives 1, the renderer-dispatcher constructor gives 4, and the
 * int constructor takes the value passed in. putLongCommit is a standalone static helper for
 * SharedPreferences.
 */
package app.dispatch;

import app.bundles.AnalyticsCollector;
import app.bundles.AnalyticsListener;
import app.codec.ListenerList;

import com.google.common.base.Function;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import renderer.RendererListener;

import util.Clock;
import util.ListenerSet;

public final class Adapter
        implements Function, ListenerSet.ValueCallback, LibraryVersionComponent.VersionExtractor, ListenerList.Event {
    public final int kind;

    public Adapter(int kind) {
        this.kind = kind;
    }

    public Adapter(AnalyticsListener.EventTime listener, int i, long id, long j) {
        this.kind = 1;
    }

    @Override
    public Object apply(Object cachedClient) {
        // The argument must be a Clock, or the cast throws ClassCastException.
        return new AnalyticsCollector((Clock) cachedClient);
    }

    @Override
    public String extract(Object context) {
        String appName = FirebaseCommonRegistrar.b((android.content.Context) context);
        return appName;
    }

    public static void putLongCommit(Long longValue, android.content.SharedPreferences.Editor editor, String key) {
        // commit, unlike apply, writes to storage before it returns.
        editor.putLong(key, longValue).commit();
    }

    public Adapter(RendererListener.EventDispatcher taskId, String name, long start, long elapsed) {
        this.kind = 4;
    }

    @Override
    public void invoke(Object viewportOverlay) {
        switch (kind) {
            case 1:
                {
                    AnalyticsListener activityStackManager = (AnalyticsListener) viewportOverlay;
                    // The cast checks the listener's type, and getClass throws
                    // NullPointerException if the listener is null; neither has any other effect.
                    activityStackManager.getClass();
                    return;
                }
            // Kind 4 from the renderer constructor, and every value other than 1, lands here.
            default:
                {
                    RendererListener inAppMessageBridge = (RendererListener) viewportOverlay;
                    inAppMessageBridge.getClass();
                    return;
                }
        }
    }
}
