package com.zenmefen.edergi.managers;

import kotlin.jvm.functions.Function0;

public final class ListenRefreshInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return ListenManager.onRefresh();
    }
}
