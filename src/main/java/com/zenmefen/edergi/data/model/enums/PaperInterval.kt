/*
 * Publication intervals. Gson maps each one by its number written as a string, so "14" becomes
 * TwoWeeks and "360" becomes Yearly. Gson yields null for a string that is not listed.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class PaperInterval(val value: Int) {
    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Daily(1),

    @SerializedName("7")
    Weekly(7),

    @SerializedName("14")
    TwoWeeks(14),

    @SerializedName("30")
    Monthly(30),

    @SerializedName("60")
    TwoMonths(60),

    @SerializedName("90")
    Quarter(90),

    @SerializedName("180")
    HalfYear(180),

    @SerializedName("360")
    Yearly(360);
}
