package com.zenmefen.edergi.data.model.enums

import annotations.ProfileKey

/**
 * The value and the ProfileKey string of each entry hold the same number.
 */
enum class PromotionType(val value: Int) {
    @ProfileKey("0")
    FullAccess(0),

    @ProfileKey("1")
    PaperBased(1),

    @ProfileKey("2")
    PublisherBased(2),

    @ProfileKey("3")
    CategoryBased(3),

    @ProfileKey("4")
    UserChoiceBased(4),
}
