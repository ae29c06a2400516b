package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Each annotation string repeats the entry's value; change both together.
 */
enum class ArticleType(val value: Int) {
    @c_2("0") Article(0),
    @c_2("1") Interview(1);
}
