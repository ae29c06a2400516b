/*
 * Wraps another Function1 and forwards the argument to it. Kind 0 casts the delegate to
 * HoroscopeSelectAction and passes a list, and any other kind forwards a Boolean. The result is
 * always Unit, not the delegate's return value.
 */
package app.callback;

import app.favorites.CallbackFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingFunction implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public ForwardingFunction(int kind, Function1 function1) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.delegate;
        switch (kind) {
            case 0:
                List list = (List) obj;
                ((HoroscopeSelectAction) function1).invoke(list);
                return unit;
            default:
                // Unboxing and reboxing means a null argument throws NullPointerException instead
                // of reaching the delegate.
                function1.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return unit;
        }
    }
}
