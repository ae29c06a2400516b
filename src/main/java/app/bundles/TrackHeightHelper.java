/*
 * Sets the track height on a platform TrackChangeEvent builder, passing the int unchanged.
 */
package app.bundles;

import android.media.metrics.TrackChangeEvent;

public final class TrackHeightHelper {
  public static void applyHeight(TrackChangeEvent.Builder builder, int trackHeight) {
    builder.setHeight(trackHeight);
  }
}
