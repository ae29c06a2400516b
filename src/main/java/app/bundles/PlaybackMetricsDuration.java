/*
 * Sets the media duration, in milliseconds, on a platform PlaybackMetrics builder that the caller
 * passes in.
 */
package app.bundles;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsDuration {
    public static void setDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
