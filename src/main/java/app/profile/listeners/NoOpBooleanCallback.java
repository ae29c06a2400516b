/*
 * Accepts a Boolean result and ignores it, returning Unit. A null argument throws on unboxing.
 */
package app.profile.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
