package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Only one entry; the annotation string repeats value as text, so keep both equal.
 */
enum class FastLoginType(val value: Int) {
        @c_2("0")
        Signup(0)
}
