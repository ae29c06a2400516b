/*
 * Function adapter that passes its list argument to LinkingManager.setDiscoverPageList and returns
 * Unit, as Kotlin unit-returning functions do.
 */
package com.zenmefen.edergi.managers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkingEntryListInvoker implements Function1 {
    @Override
    public final Object invoke(Object list) {
        LinkingManager.setDiscoverPageList((List) list);
        return Unit.INSTANCE;
    }
}
