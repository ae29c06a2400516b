/*
 * Function adapter whose kind code chooses between storing a list and forwarding a FetchException.
 */
package com.zenmefen.edergi.managers;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import app.coroutines.FetchException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkingSessionInvoker implements Function1 {
    public final int kind;

    public LinkingSessionInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts the value to List, stores it through setHoroscopeList and returns Unit. Any
        // other kind casts it to FetchException and returns the result of the Companion call.
        switch (kind) {
            case 0:
                LinkingManager.setHoroscopeList((List) value);
                return Unit.INSTANCE;
            default:
                return FirebaseSessionsComponent.MainModule.Companion.c((FetchException) value);
        }
    }
}
