/*
 * Names four layouts for a collection, numbered 0 to 3 and read by Gson from those strings.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class CollectionPresentationStyle(val value: Int) {
    @SerializedName("0") Grid(0),
    @SerializedName("1") Carousel(1),
    @SerializedName("2") FullPage(2),
    @SerializedName("3") List(3);

    companion object {
        private val types by lazy { CollectionPresentationStyle.entries.associateBy { it.value } }
        /**
         * Looks the number up in a map built lazily from entries, so an unknown number such as 4
         * gives null.
         */
        fun from(value: Int): com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle? = types[value]
    }
}
