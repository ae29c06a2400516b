/*
 * Sets the track change reason on a platform TrackChangeEvent builder, passing the int through
 * unchanged.
 */
package app.bundles;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeReasonHelper {
  public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int trackChangeReason) {
    builder.setTrackChangeReason(trackChangeReason);
  }
}
