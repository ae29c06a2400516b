/*
 * Interval codes for horoscope readings. Gson maps each one by its code written as a string, so
 * "2" becomes Monthly.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class HoroscopeInterpretationInterval(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    Weekly(1),

    @SerializedName("2")
    Monthly(2);
}
