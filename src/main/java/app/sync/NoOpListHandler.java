/*
 * Accepts a list, ignores it and returns Unit; useful where a callback is required.
 */
package app.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpListHandler implements Function1<List<?>, Unit> {
    @Override
    public final Unit invoke(List<?> list) {
        return Unit.INSTANCE;
    }
}
