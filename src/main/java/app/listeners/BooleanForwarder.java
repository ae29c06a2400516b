/*
 * Forwards only true values: invoke calls the ResultCallback with Boolean.TRUE when the received
 * Boolean is true and does nothing for false. A null argument throws on unboxing.
 */
package app.listeners;

import callbacks.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanForwarder implements Function1<Boolean, Unit> {

    public final ResultCallback callback;

    public BooleanForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Boolean value) {
        if (value.booleanValue()) {
            Boolean bool = Boolean.TRUE;
            this.callback.invoke(bool);
        }
        return Unit.INSTANCE;
    }
}
