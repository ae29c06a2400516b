package com.zenmefen.edergi.managers;

import app.media2.PlaybackDuration;
import analytics.AnimationEndCallback;

import kotlin.jvm.functions.Function2;

public final class ListenPairInvoker implements Function2 {
    @Override
    public final Object invoke(Object duration, Object callback) {
        return ListenManager.onPlaybackDuration((PlaybackDuration) duration, (AnimationEndCallback) callback);
    }
}
