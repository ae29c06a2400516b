/*
 * Function adapter that casts its argument to PlayerEvent, forwards it to
 * ListenManager.onPlayerEvent and returns Unit.
 */
package com.zenmefen.edergi.managers;

import player.events.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenItemInvoker implements Function1 {
    @Override
    public final Object invoke(Object event) {
        ListenManager.onPlayerEvent((PlayerEvent) event);
        return Unit.INSTANCE;
    }
}
