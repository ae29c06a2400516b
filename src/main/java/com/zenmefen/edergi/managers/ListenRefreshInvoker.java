/*
 * Zero-argument function adapter that calls ListenManager.onRefresh, then returns Unit as
 * Function0 requires.
 */
package com.zenmefen.edergi.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenRefreshInvoker implements Function0 {
    @Override
    public final Object invoke() {
        ListenManager.onRefresh();
        return Unit.INSTANCE;
    }
}
