/*
 * Returns a fresh platform PlaybackErrorEvent.Builder each time it is called.
 */
package app.bundles;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorBuilders {
    public static PlaybackErrorEvent.Builder createPlaybackErrorBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
