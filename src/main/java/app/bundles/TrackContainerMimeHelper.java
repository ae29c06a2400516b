/*
 * Sets the container MIME type on a platform TrackChangeEvent builder, passing the string through
 * unchanged.
 */
package app.bundles;

import android.media.metrics.TrackChangeEvent;

public final class TrackContainerMimeHelper {
  public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
    builder.setContainerMimeType(containerMimeType);
  }
}
