package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Annotation strings repeat each value; change both together.
 */
enum class DocumentType(val value: Int) {
    @c_2("0") Document(0),
    @c_2("1") Contract(1);
}
