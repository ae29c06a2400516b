/*
 * Function adapter that hands its list argument to LinkingManager.setHoroscopeInterpretationList
 * and always returns Unit.
 */
package com.zenmefen.edergi.managers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkingListInvoker implements Function1 {
    @Override
    public final Object invoke(Object list) {
        LinkingManager.setHoroscopeInterpretationList((List) list);
        return Unit.INSTANCE;
    }
}
