/*
 * Names ten kinds of content container, numbered 0 to 9 and read by Gson from those numbers as
 * strings. The companion turns a number back into an entry and keeps a separate display order in
 * cases.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ContentContainerType(val value: Int) {
    @SerializedName("0") Search(0),
    @SerializedName("1") Banner(1),
    @SerializedName("2") SuggestedForUser(2),
    @SerializedName("3") NewspaperHeadlines(3),
    @SerializedName("4") Articles(4),
    @SerializedName("5") Interviews(5),
    @SerializedName("6") Horoscope(6),
    @SerializedName("7") Peltedor(7),
    @SerializedName("8") Discover(8),
    @SerializedName("9") VoiceNewsletter(9);

    companion object {
        private val types by lazy { ContentContainerType.entries.associateBy { it.value } }
        /**
         * Looks the number up in a map built on first use from entries by value, so 3 gives
         * NewspaperHeadlines and 10 gives null.
         */
        fun from(value: Int): com.zenmefen.edergi.data.model.enums.ContentContainerType? = types[value]

        /**
         * Order differs from the numeric values, e.g. Peltedor (7) comes second; this one list
         * instance is shared.
         */
        val cases = arrayListOf(Search, Peltedor, Banner, VoiceNewsletter, SuggestedForUser, NewspaperHeadlines, Horoscope, Discover,
            Articles, Interviews)
    }
}
