/*
 * Sets the DRM type on a platform PlaybackMetrics builder, passing the int through unchanged.
 */
package app.bundles;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackDrmTypeHelper {
  public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }
}
