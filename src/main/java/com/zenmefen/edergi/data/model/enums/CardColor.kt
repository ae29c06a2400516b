package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Values run 0 to 6 without gaps, in declaration order.
 */
enum class CardColor(val value: Int) {
    @c_2("0") Red(0),
    @c_2("1") Orange(1),
    @c_2("2") Yellow(2),
    @c_2("3") Green(3),
    @c_2("4") Blue(4),
    @c_2("5") Purple(5),
    @c_2("6") Pink(6),
}
