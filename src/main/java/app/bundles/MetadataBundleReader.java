/*
 * Rebuilds a MediaMetadata from a Bundle whose keys are small integers written in base 36, and
 * also acts as a listener event and as a helper that edits a property's return type text.
 * fromBundle copies text fields directly, clones the artwork bytes and decodes nested rating
 * bundles through Rating.CREATOR. It sets numeric and boolean fields only when their key is
 * present, so absent ones keep the builder's own values. invoke casts to PlayerListener for kind 0
 * and to AnalyticsEventListener for every other kind.
 */
package app.bundles;

import android.net.Uri;
import android.os.Bundle;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class MetadataBundleReader implements app.support.ListenerSet.Event, app.media.Bundleable.Creator, app.events.EventListeners.Event {
    // Selects the listener call that invoke makes.
    public final int kind;

    public MetadataBundleReader(PlayerListener.ListenerBuilder builder, app.source.LoadData loadData) {
        this.kind = 0;
    }

    /**
     * Sets kind 3, which invoke handles as an AnalyticsEventListener event.
     */
    public MetadataBundleReader(int i, app.analytics.AnalyticsEventListener.EventTime builder, boolean z) {
        this.kind = 3;
    }

    public MetadataBundleReader() {
        this.kind = 1;
    }

    /**
     * Nests two StringsKt.M calls on the return type text: the inner call gets str and str2, and
     * the outer call gets the inner result with str3 and str4.
     */
    public static String replaceInTypeName(KProperty kProperty, String str, String str2, String str3, String str4) {
        return StringsKt.M(StringsKt.M(kProperty.getReturnType().toString(), str, str2), str3, str4);
    }

    @Override
    public app.media.Bundleable fromBundle(Bundle bundle) {
        app.media.MediaMetadata.Builder builder = new app.media.MediaMetadata.Builder();
        // Keys are Integer.toString(n, 36), so 0 to 9 give "0" to "9" and 10 gives "a".
        // getCharSequence returns null for a missing key, which leaves that field null.
        builder.title = bundle.getCharSequence(Integer.toString(0, 36));
        builder.artist = bundle.getCharSequence(Integer.toString(1, 36));
        builder.albumTitle = bundle.getCharSequence(Integer.toString(2, 36));
        builder.albumArtist = bundle.getCharSequence(Integer.toString(3, 36));
        builder.displayTitle = bundle.getCharSequence(Integer.toString(4, 36));
        builder.subtitle = bundle.getCharSequence(Integer.toString(5, 36));
        builder.description = bundle.getCharSequence(Integer.toString(6, 36));
        // The bytes under key "a" are cloned below, so the builder holds its own copy of the array
        // rather than the bundle's.
        byte[] byteArray = bundle.getByteArray(Integer.toString(10, 36));
        // Key 29 is "t". Testing containsKey keeps an absent type as null instead of taking
        // getInt's default of 0.
        Integer num = bundle.containsKey(Integer.toString(29, 36)) ? Integer.valueOf(bundle.getInt(Integer.toString(29, 36))) : null;
        builder.artworkData = byteArray == null ? null : (byte[]) byteArray.clone();
        builder.artworkDataType = num;
        builder.artworkUri = (Uri) bundle.getParcelable(Integer.toString(11, 36));
        builder.writer = bundle.getCharSequence(Integer.toString(22, 36));
        builder.composer = bundle.getCharSequence(Integer.toString(23, 36));
        builder.conductor = bundle.getCharSequence(Integer.toString(24, 36));
        builder.genre = bundle.getCharSequence(Integer.toString(27, 36));
        builder.compilation = bundle.getCharSequence(Integer.toString(28, 36));
        builder.station = bundle.getCharSequence(Integer.toString(30, 36));
        // The extras key 1000 is "rs" in base 36, since 27 × 36 + 28 = 1000.
        builder.extras = bundle.getBundle(Integer.toString(1000, 36));
        boolean containsKey = bundle.containsKey(Integer.toString(8, 36));
        // Both ratings are decoded by this one creator, which picks the rating class from the type
        // code stored inside each nested bundle.
        RatingBundleReader ratingCreator = app.media.Rating.CREATOR;
        if (containsKey) {
            Bundle ratingBundle = bundle.getBundle(Integer.toString(8, 36));
            // A key that is present but maps to a null bundle is skipped, and the rating stays
            // unset.
            if (ratingBundle != null) {
                builder.userRating = (app.media.Rating) ratingCreator.fromBundle(ratingBundle);
            }
        }
        if (bundle.containsKey(Integer.toString(9, 36))) {
            Bundle ratingBundle = bundle.getBundle(Integer.toString(9, 36));
            if (ratingBundle != null) {
                builder.overallRating = (app.media.Rating) ratingCreator.fromBundle(ratingBundle);
            }
        }
        // Each number is assigned only when its key is present, because getInt would otherwise
        // supply 0 and overwrite the builder's value.
        if (bundle.containsKey(Integer.toString(12, 36))) {
            builder.trackNumber = bundle.getInt(Integer.toString(12, 36));
        }
        if (bundle.containsKey(Integer.toString(13, 36))) {
            builder.totalTrackCount = bundle.getInt(Integer.toString(13, 36));
        }
        if (bundle.containsKey(Integer.toString(14, 36))) {
            builder.folderType = bundle.getInt(Integer.toString(14, 36));
        }
        if (bundle.containsKey(Integer.toString(15, 36))) {
            builder.isPlayable = bundle.getBoolean(Integer.toString(15, 36));
        }
        if (bundle.containsKey(Integer.toString(16, 36))) {
            builder.recordingYear = bundle.getInt(Integer.toString(16, 36));
        }
        if (bundle.containsKey(Integer.toString(17, 36))) {
            builder.recordingMonth = bundle.getInt(Integer.toString(17, 36));
        }
        if (bundle.containsKey(Integer.toString(18, 36))) {
            builder.recordingDay = bundle.getInt(Integer.toString(18, 36));
        }
        if (bundle.containsKey(Integer.toString(19, 36))) {
            builder.releaseYear = bundle.getInt(Integer.toString(19, 36));
        }
        if (bundle.containsKey(Integer.toString(20, 36))) {
            builder.releaseMonth = bundle.getInt(Integer.toString(20, 36));
        }
        if (bundle.containsKey(Integer.toString(21, 36))) {
            builder.releaseDay = bundle.getInt(Integer.toString(21, 36));
        }
        if (bundle.containsKey(Integer.toString(25, 36))) {
            builder.discNumber = bundle.getInt(Integer.toString(25, 36));
        }
        if (bundle.containsKey(Integer.toString(26, 36))) {
            builder.totalDiscCount = bundle.getInt(Integer.toString(26, 36));
        }
        return new app.media.MediaMetadata(builder);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((app.analytics.AnalyticsEventListener) obj).getClass();
                return;
        }
    }
}
