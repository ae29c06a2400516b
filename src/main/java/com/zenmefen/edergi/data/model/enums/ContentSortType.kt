/*
 * Holds one sort order, descending, both read and kept as the string "desc".
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ContentSortType(val value: String) {
    @SerializedName("desc") Descending("desc"),
}
