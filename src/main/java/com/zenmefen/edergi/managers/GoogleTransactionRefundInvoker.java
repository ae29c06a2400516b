/*
 * Function adapter that passes its Boolean argument to
 * GoogleTransactionManager.refreshAuthAfterQuery and returns that call's result unchanged.
 */
package com.zenmefen.edergi.managers;

import kotlin.jvm.functions.Function1;

public final class GoogleTransactionRefundInvoker implements Function1 {
    @Override
    public final Object invoke(Object flag) {
        return GoogleTransactionManager.refreshAuthAfterQuery((Boolean) flag);
    }
}
