/*
 * Rebuilds a Rating from a Bundle according to the type code in key 0, and also acts as a listener
 * event, a consumer calling b0 on a q3_2, and a frame predicate. fromBundle maps codes 0 to 3 to
 * heart, percentage, star and thumb ratings. Each one is built with or without a value depending
 * on the keys present. Any other code throws IllegalArgumentException, including the default of -1
 * for a missing key. The class also holds small string, hash and date helpers.
 */
package app.bundles;

import android.os.Bundle;

import androidx.media3.session.q3_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class RatingBundleReader implements app.support.ListenerSet.Event, app.media.Bundleable.Creator, app.support.Consumer, app.events.EventListeners.Event, app.metadata.FrameReader.FramePredicate {
    // Selects the listener call that invoke makes.
    public final int kind;

    public RatingBundleReader(PlayerListener.ListenerBuilder builder, app.audio.SessionConfig config) {
        this.kind = 0;
    }

    public RatingBundleReader(int i) {
        this.kind = i;
    }

    public RatingBundleReader(app.analytics.AnalyticsEventListener.EventTime builder, app.loading.LoadEventInfo loadEventInfo, app.loading.MediaLoadData mediaLoadData) {
        this.kind = 5;
    }

    /**
     * Long.hashCode XORs the upper and lower 32 bits of j. The sum and the product use int
     * arithmetic, so large results wrap around.
     */
    public static int combineHash(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    public static StringBuilder startBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Builds a new SimpleDateFormat for each call with the default locale. Text that does not
     * match the pattern throws ParseException.
     */
    public static Date parseDate(String str, String str2) throws ParseException {
        return new SimpleDateFormat(str).parse(str2);
    }

    @Override
    public void accept(Object obj) {
        ((q3_2) obj).b0();
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public app.media.Bundleable fromBundle(Bundle bundle) {
        app.media.Rating rating;
        int i = bundle.getInt(Integer.toString(0, 36), -1);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Reached for any code outside 0 to 3, for example -1 when key 0 is
                        // missing.
                        throw new IllegalArgumentException(app.strings.Messages.appendInt(i, "Unknown RatingType: "));
                    }
                    app.common.Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                    // Only when key 1 is true is the boolean in key 2 passed to the ThumbRating
                    // constructor.
                    if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                        rating = new app.media.ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false));
                    } else {
                        rating = new app.media.ThumbRating();
                    }
                } else {
                    app.common.Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                    // Key 1 defaults to 5 when absent. A key 2 value of -1.0f, which is also its
                    // default, builds the StarRating from key 1 alone.
                    int i2 = bundle.getInt(Integer.toString(1, 36), 5);
                    float f = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                    if (f == -1.0f) {
                        return new app.media.StarRating(i2);
                    }
                    return new app.media.StarRating(f, i2);
                }
            } else {
                app.common.Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                // A stored value of exactly -1.0f cannot be told apart from a missing key, so both
                // yield the no-argument PercentageRating.
                float f2 = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                if (f2 == -1.0f) {
                    return new app.media.PercentageRating();
                }
                return new app.media.PercentageRating(f2);
            }
        } else {
            app.common.Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
            if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                return new app.media.HeartRating(bundle.getBoolean(Integer.toString(2, 36), false));
            }
            return new app.media.HeartRating();
        }
        return rating;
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
