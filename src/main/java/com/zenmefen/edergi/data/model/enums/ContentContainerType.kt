package com.zenmefen.edergi.data.model.enums

import m8.c_2

enum class ContentContainerType(val value: Int) {
    @c_2("0") Search(0),
    @c_2("1") Banner(1),
    @c_2("2") SuggestedForUser(2),
    @c_2("3") NewspaperHeadlines(3),
    @c_2("4") Articles(4),
    @c_2("5") Interviews(5),
    @c_2("6") Horoscope(6),
    @c_2("7") Peltedor(7),
    @c_2("8") Discover(8),
    @c_2("9") VoiceNewsletter(9);

    companion object {
        private val types by lazy { ContentContainerType.entries.associateBy { it.value } }
        /**
         * Returns null for any value outside 0 to 9.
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
