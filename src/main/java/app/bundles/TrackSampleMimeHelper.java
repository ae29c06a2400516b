/*
 * Sets the sample MIME type on a platform TrackChangeEvent builder, passing the string unchanged.
 */
package app.bundles;

import android.media.metrics.TrackChangeEvent;

public final class TrackSampleMimeHelper {
  public static void applySampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
    builder.setSampleMimeType(sampleMimeType);
  }
}
