/*
 * Function adapter that forwards its Boolean argument to
 * VoiceNewsletterAnalyticsManager.acknowledge and then returns Unit.
 */
package com.zenmefen.edergi.managers;

import kotlin.jvm.functions.Function1;

public final class VoiceSegmentsAnalyticsFlagInvoker implements Function1 {
    @Override
    public final Object invoke(Object flag) {
        VoiceNewsletterAnalyticsManager.acknowledge((Boolean) flag);
        return kotlin.Unit.INSTANCE;
    }
}
