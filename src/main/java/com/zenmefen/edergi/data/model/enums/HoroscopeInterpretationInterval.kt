package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Each annotation string equals value as text; add new entries the same way.
 */
enum class HoroscopeInterpretationInterval(val value: Int) {
    @c_2("0")
    None(0),

    @c_2("1")
    Weekly(1),

    @c_2("2")
    Monthly(2);
}
