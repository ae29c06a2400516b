/*
 * Names four discover features, from Tarot to CareerAnalysis, numbered 0 to 3 and matched by Gson
 * on those strings.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class DiscoverType(val value: Int) {
    @SerializedName("0") Tarot(0),
    @SerializedName("1") ColorOfTheDay(1),
    @SerializedName("2") PersonalityAnalysis(2),
    @SerializedName("3") CareerAnalysis(3);
}
