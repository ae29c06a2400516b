/*
 * Rebuilds MediaItem.RequestMetadata from a Bundle with base-36 keys. It also offers a string
 * concatenation helper, a failure logger and a listener event that casts to PlayerListener.
 */
package app.bundles;

import android.net.Uri;
import android.os.Bundle;

public final class UriBundleReader implements app.support.ListenerSet.Event, app.media.Bundleable.Creator {
    public static String concat(String str, String str2, String str3, boolean z) {
        return new StringBuilder(str).append(str2).append(str3).append(z).toString();
    }

    /**
     * Appends the throwable's message, or "null" when it has none, and then logs the whole builder
     * text under the tag str.
     */
    public static void logFailure(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        app.logging.Logger.log(str, sb.toString());
    }

    @Override
    public app.media.Bundleable fromBundle(Bundle bundle) {
        app.media.MediaItem.RequestMetadata.Builder builder = new app.media.MediaItem.RequestMetadata.Builder();
        builder.mediaUri = (Uri) bundle.getParcelable(Integer.toString(0, 36));
        builder.searchQuery = bundle.getString(Integer.toString(1, 36));
        bundle.getBundle(Integer.toString(2, 36));
        return new app.media.MediaItem.RequestMetadata(builder);
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }
}
