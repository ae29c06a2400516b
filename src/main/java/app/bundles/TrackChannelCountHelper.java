/*
 * Sets the channel count on a platform TrackChangeEvent builder, passing the value unchanged.
 */
package app.bundles;

import android.media.metrics.TrackChangeEvent;

public final class TrackChannelCountHelper {
  public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }
}
