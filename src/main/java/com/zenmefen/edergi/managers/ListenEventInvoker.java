/*
 * Function adapter that passes a media controller config builder to ListenManager.onConfig and
 * returns that call's result.
 */
package com.zenmefen.edergi.managers;

import app.playback.session.MediaControllerConnection;

import kotlin.jvm.functions.Function1;

public final class ListenEventInvoker implements Function1 {
    @Override
    public final Object invoke(Object builder) {
        return ListenManager.onConfig((MediaControllerConnection.Config.ConfigBuilder) builder);
    }
}
