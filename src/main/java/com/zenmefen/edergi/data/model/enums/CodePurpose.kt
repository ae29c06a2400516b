/*
 * Names the purposes a code is sent for, with values 0, 1, 4 and 7, and looks an entry up by its
 * number.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class CodePurpose(val value: Int) {
    @SerializedName("0") Signup(0),
    @SerializedName("1") PasswordRecovery(1),
    @SerializedName("4") Verify(4),
    @SerializedName("7") FastLogin(7);

    companion object {
        private val types by lazy { CodePurpose.entries.associateBy { it.value } }
        /**
         * Returns null for any number without an entry, such as 2. The map is built on first use.
         */
        fun from(value: Int): com.zenmefen.edergi.data.model.enums.CodePurpose? = types[value]
    }
}
