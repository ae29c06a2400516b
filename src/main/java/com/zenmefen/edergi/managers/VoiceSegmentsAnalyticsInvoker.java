/*
 * Handles a Boolean result. It first reports the flag to a mapper function. On true, it converts
 * the captured analytics items into request items and inserts them into the repository's local
 * data source.
 */
package com.zenmefen.edergi.managers;

import java.util.ArrayList;

import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategoryAnalyticsRemoteItem;
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterCategoryAnalyticsRequestItem;
import com.zenmefen.edergi.data.repository.AnalyticsRepository;

import kotlin.jvm.functions.Function1;
import util.PathJoiner;

public final class VoiceSegmentsAnalyticsInvoker implements Function1 {
    public final Function1 mapper;
    public final AnalyticsRepository segment;
    /**
     * Each element must be a VoiceNewsletterCategoryAnalyticsRemoteItem, because the loop casts
     * every one.
     */
    public final ArrayList selectedSegments;

    public VoiceSegmentsAnalyticsInvoker(Function1 mapper, AnalyticsRepository segment, ArrayList selectedSegments) {
        this.mapper = mapper;
        this.segment = segment;
        this.selectedSegments = selectedSegments;
    }

    @Override
    public final Object invoke(Object value) {
        boolean state = ((Boolean) value);
        // The mapper sees the flag before any insert, and it also sees false.
        mapper.invoke(state);
        if (state) {
            // A fresh list is built on each call, so an empty selection still inserts an empty
            // list.
            ArrayList saved = new ArrayList();
            for (Object selected : selectedSegments) {
                VoiceNewsletterCategoryAnalyticsRemoteItem item = (VoiceNewsletterCategoryAnalyticsRemoteItem) selected;
                // The first field is PathJoiner's join of the newsletter id and the category id,
                // so items with the same pair share it. The two ids and the listen date are copied
                // as they are.
                saved.add(new VoiceNewsletterCategoryAnalyticsRequestItem(PathJoiner.INSTANCE.join(item.getVoiceNewsletterId(), item.getVoiceNewsletterCategoryId()), item.getVoiceNewsletterId(), item.getListenDate(), item.getVoiceNewsletterCategoryId()));
            }
            segment.getLocalDataSource().insertVoiceNewsletterCategoryAnalytics(saved);
        }
        return kotlin.Unit.INSTANCE;
    }
}
