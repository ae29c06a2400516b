package com.zenmefen.edergi.data.model.enums

import m8.c_2

enum class CollectionPresentationStyle(val value: Int) {
    @c_2("0") Grid(0),
    @c_2("1") Carousel(1),
    @c_2("2") FullPage(2),
    @c_2("3") List(3);

    companion object {
        private val types by lazy { CollectionPresentationStyle.entries.associateBy { it.value } }
        /**
         * Unknown values give null; the lookup map is built on first use.
         */
        fun from(value: Int): com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle? = types[value]
    }
}
