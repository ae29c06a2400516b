/*
 * Function adapter that unboxes a Boolean and acts on its stored target according to its kind
 * code.
 */
package com.zenmefen.edergi.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.listeners.BookmarkResultCallback;
import com.zenmefen.edergi.data.repository.AuthRepository;

public final class HuaweiFlagInvoker implements Function1 {
    public final int kind;
    public final Object target;

    public HuaweiFlagInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        boolean bl = (Boolean) value;
        // Kind 0 hands the target and the flag to updateAccountSubscription and returns its
        // result, and every other kind takes the default branch.
        switch (kind) {
            case 0:
                return HuaweiTransactionManager.updateAccountSubscription((AuthRepository) target, bl);
            default:
                // Only true invokes the callback, and it passes false to it. A false value just
                // returns Unit.
                if (bl) ((BookmarkResultCallback) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
