/*
 * Carries one lottery's display content together with its contract, agreement and privacy texts.
 */
package com.zenmefen.edergi.data.model.response.content

import java.util.Date

/**
 * Every field is nullable; date alone is a var, so it can be assigned after construction.
 */
data class LotteryDTO(
    val id: String?,
    val header: String?,
    val headerIcon: String?,
    val image: String?,
    val textTitle: String?,
    val textContent: String?,
    var date: Date?,
    val viewCount: Int?,
    val contractText: String?,
    val electronicAgreementText: String?,
    val privacyNoticeText: String?
)
