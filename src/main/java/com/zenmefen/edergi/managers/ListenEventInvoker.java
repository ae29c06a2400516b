package com.zenmefen.edergi.managers;

import app.playback.session.MediaSessionManager2;

import kotlin.jvm.functions.Function1;

public final class ListenEventInvoker implements Function1 {
    @Override
    public final Object invoke(Object builder) {
        return ListenManager.onConfig((MediaSessionManager2.Config.ConfigBuilder) builder);
    }
}
