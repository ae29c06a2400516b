package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Article and Interview numbers differ from ArticleType, which uses 0 and 1.
 */
enum class ContentType(val value: Int) {
    @c_2("0") Magazine(0),
    @c_2("1") Newspaper(1),
    @c_2("2") Article(2),
    @c_2("3") Interview(3);
}
