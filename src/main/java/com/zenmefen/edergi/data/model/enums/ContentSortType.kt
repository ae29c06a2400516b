package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Value is a string, unlike the Int-valued enums here; only descending exists.
 */
enum class ContentSortType(val value: String) {
    @c_2("desc") Descending("desc"),
}
