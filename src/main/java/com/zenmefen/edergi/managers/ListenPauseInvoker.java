/*
 * Zero-argument function adapter that calls ListenManager.onPause and returns Unit to satisfy
 * Function0.
 */
package com.zenmefen.edergi.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenPauseInvoker implements Function0 {
    @Override
    public final Object invoke() {
        ListenManager.onPause();
        return Unit.INSTANCE;
    }
}
