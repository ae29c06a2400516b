/*
 * Wraps one of two static callbacks as a Function1: the int picks the callback, the two stored
 * objects become its leading arguments, and the value passed to invoke becomes the last one.
 */
package com.zenmefen.edergi.data.service.local.content;

import sync.ContentSyncHelper;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentRoomFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ContentRoomFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    // Dispatches to one of two lambda bodies, chosen by kind.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ContentRoomService_Impl.setNewsLettersLambda((ContentRoomService_Impl) this.target, (List) this.argument, (Continuation) obj);
            // Every kind other than 0 lands here, so an unexpected kind is not rejected.
            default:
                return ContentSyncHelper.syncCollectionLambda((ContentSyncHelper) this.target, this.argument, (Collection) obj);
        }
    }
}
