/*
 * Passes the given stream type value straight to a platform PlaybackMetrics builder.
 */
package app.bundles;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsStreamTypes {
    public static void setStreamType(PlaybackMetrics.Builder builder, int type) {
        builder.setStreamType(type);
    }
}
