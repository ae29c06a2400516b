package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

/**
 * The value and the SerializedName string of each entry hold the same number.
 */
enum class PromotionType(val value: Int) {
    @SerializedName("0")
    FullAccess(0),

    @SerializedName("1")
    PaperBased(1),

    @SerializedName("2")
    PublisherBased(2),

    @SerializedName("3")
    CategoryBased(3),

    @SerializedName("4")
    UserChoiceBased(4),
}
