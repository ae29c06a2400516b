/*
 * Maps integer keys 0–2 to genders. Unknown keys give NOT_SPECIFIED.
 */
package com.obsalio

enum class Gender(val key: Int) {
    MALE(0),
    FEMALE(1),
    NOT_SPECIFIED(2);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): Gender {
            return values().find {it.key == key} ?: NOT_SPECIFIED
        }
    }
}
