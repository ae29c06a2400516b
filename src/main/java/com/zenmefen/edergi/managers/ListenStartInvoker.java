/*
 * Zero-argument function adapter that runs ListenManager.onStart and returns Unit to satisfy
 * Function0.
 */
package com.zenmefen.edergi.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenStartInvoker implements Function0 {
    @Override
    public final Object invoke() {
        ListenManager.onStart();
        return Unit.INSTANCE;
    }
}
