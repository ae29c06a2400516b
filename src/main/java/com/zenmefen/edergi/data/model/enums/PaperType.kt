package com.zenmefen.edergi.data.model.enums

import m8.c_2

enum class PaperType(val value: Int) {
    @c_2("-1")
    Unknown(-1),

    @c_2("0")
    Magazine(0),

    @c_2("1")
    Newspaper(1);

    companion object {
        private val types = entries.associateBy(PaperType::value)
        /**
         * Returns null for any code other than -1, 0 or 1.
         */
        fun from(value: Int) = types[value]
    }
}
