/*
 * Two-argument function adapter that casts the first argument to PlaybackDuration and the second
 * to MediaItem, passes both to ListenManager.onPlaybackDuration, and returns Unit.
 */
package com.zenmefen.edergi.managers;

import app.media2.PlaybackDuration;
import androidx.media3.common.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenPairInvoker implements Function2 {
    @Override
    public final Object invoke(Object duration, Object callback) {
        ListenManager.onPlaybackDuration((PlaybackDuration) duration, (MediaItem) callback);
        return Unit.INSTANCE;
    }
}
