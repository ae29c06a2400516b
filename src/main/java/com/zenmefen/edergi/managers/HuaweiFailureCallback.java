/*
 * Failure callback that forwards the exception unchanged to
 * HuaweiTransactionManager.onInitializeFailure.
 */
package com.zenmefen.edergi.managers;

import tasks.FailureCallback;

public final class HuaweiFailureCallback implements FailureCallback {
    @Override
    public final void onFailure(Exception e) {
        HuaweiTransactionManager.onInitializeFailure(e);
    }
}
