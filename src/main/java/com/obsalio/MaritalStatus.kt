/*
 * Maps integer keys 0–2 to marital statuses. Any unknown key gives NOT_SPECIFIED.
 */
package com.obsalio

enum class MaritalStatus(val key: Int) {
    SINGLE(0),
    MARRIED(1),
    NOT_SPECIFIED(2);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): MaritalStatus {
            return values().find {it.key == key} ?: NOT_SPECIFIED
        }
    }
}
