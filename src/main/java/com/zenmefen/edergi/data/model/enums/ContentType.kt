/*
 * Names four content kinds, from Magazine to Interview, numbered 0 to 3 and read by Gson from
 * those strings.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ContentType(val value: Int) {
    @SerializedName("0") Magazine(0),
    @SerializedName("1") Newspaper(1),
    @SerializedName("2") Article(2),
    @SerializedName("3") Interview(3);
}
