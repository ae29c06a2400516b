/*
 * Sets the bitrate on a platform TrackChangeEvent builder, passing the int unchanged.
 */
package app.bundles;

import android.media.metrics.TrackChangeEvent;

public final class TrackBitrateHelper {
  public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }
}
