package com.zenmefen.edergi.data.model.entity.voicenewsletter

import java.util.Date

/**
 * Uzak sunucu analytics için kullanılacak olan ses ilgi alanı analytics sınıfıdır.
 */
data class VoiceNewsletterCategoryAnalyticsRemoteItem(

    /**
     * Sesli bülten id si
     */
    val voiceNewsletterId: String,

    /**
     * Dinleme tarihi
     */
    val listenDate: Date,

    /**
     * Kategori id si
     */
    val voiceNewsletterCategoryId: String
)
