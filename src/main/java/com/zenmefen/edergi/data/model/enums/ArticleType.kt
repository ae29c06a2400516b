/*
 * Names the two article kinds, read by Gson from the JSON strings "0" and "1".
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ArticleType(val value: Int) {
    @SerializedName("0") Article(0),
    @SerializedName("1") Interview(1);
}
