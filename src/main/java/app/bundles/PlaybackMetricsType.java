/*
 * Passes the given playback type value straight to a platform PlaybackMetrics builder.
 */
package app.bundles;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsType {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int type) {
        builder.setPlaybackType(type);
    }
}
