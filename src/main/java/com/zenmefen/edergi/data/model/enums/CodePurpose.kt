package com.zenmefen.edergi.data.model.enums

import m8.c_2

enum class CodePurpose(val value: Int) {
    @c_2("0") Signup(0),
    @c_2("1") PasswordRecovery(1),
    @c_2("4") Verify(4),
    @c_2("7") FastLogin(7);

    companion object {
        /**
         * Codes are sparse (0, 1, 4, 7); from returns null for any other value.
         */
        private val types by lazy { CodePurpose.entries.associateBy { it.value } }
        fun from(value: Int): com.zenmefen.edergi.data.model.enums.CodePurpose? = types[value]
    }
}
