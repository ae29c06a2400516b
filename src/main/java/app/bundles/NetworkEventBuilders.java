/*
 * Creates a new, empty platform NetworkEvent.Builder on each call.
 */
package app.bundles;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilders {
    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
