/*
 * Returns a fresh, unconfigured platform PlaybackMetrics.Builder each time it is called.
 */
package app.bundles;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilders {
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
