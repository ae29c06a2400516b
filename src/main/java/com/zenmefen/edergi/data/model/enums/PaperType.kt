/*
 * Kinds of papers. Gson maps each by its code as a string, and from looks up a raw int in a map
 * built once from all entries.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class PaperType(val value: Int) {
    @SerializedName("-1")
    Unknown(-1),

    @SerializedName("0")
    Magazine(0),

    @SerializedName("1")
    Newspaper(1);

    companion object {
        private val types = entries.associateBy(PaperType::value)
        /**
         * Returns null for unlisted ints. For example, from(2) is null and from(1) is Newspaper.
         */
        fun from(value: Int) = types[value]
    }
}
