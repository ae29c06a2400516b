/*
 * Sets the codec name on a platform TrackChangeEvent builder, passing the string unchanged.
 */
package app.bundles;

import android.media.metrics.TrackChangeEvent;

public final class TrackCodecHelper {
  public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }
}
