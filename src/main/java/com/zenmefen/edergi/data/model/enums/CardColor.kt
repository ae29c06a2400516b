/*
 * Names seven card colors, numbered 0 to 6 in declaration order and read by Gson from those
 * numbers as JSON strings.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class CardColor(val value: Int) {
    @SerializedName("0") Red(0),
    @SerializedName("1") Orange(1),
    @SerializedName("2") Yellow(2),
    @SerializedName("3") Green(3),
    @SerializedName("4") Blue(4),
    @SerializedName("5") Purple(5),
    @SerializedName("6") Pink(6),
}
