package com.zenmefen.edergi.managers;

import java.util.ArrayList;

import com.zenmefen.edergi.data.repository.AnalyticsRepository;

import kotlin.jvm.functions.Function1;

public final class VoiceSegmentsAnalyticsInvoker implements Function1 {
    public final Function1 mapper;
    public final AnalyticsRepository segment;
    public final ArrayList selectedSegments;

    public VoiceSegmentsAnalyticsInvoker(Function1 mapper, AnalyticsRepository segment, ArrayList selectedSegments) {
        this.mapper = mapper;
        this.segment = segment;
        this.selectedSegments = selectedSegments;
    }

    @Override
    public final Object invoke(Object value) {
        boolean state = ((Boolean) value);
        return VoiceNewsletterSegmentsAnalyticsManager.invokeCompletionWithSave(mapper, segment, selectedSegments, state);
    }
}
