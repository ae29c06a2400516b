/*
 * Maps a ChildAgeRange to its UI display name, as a Kotlin one-argument function.
 */
package app.mapping;

import com.zenmefen.edergi.data.model.enums.ChildAgeRange;

import kotlin.jvm.functions.Function1;

public final class ChildAgeRangeMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        ChildAgeRange range = (ChildAgeRange) p0;
        return range.getUiName();
    }
}
