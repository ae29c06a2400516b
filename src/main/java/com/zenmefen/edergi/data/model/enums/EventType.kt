package com.zenmefen.edergi.data.model.enums

/**
 * Values are sparse, 6 and 11, and carry no annotation strings.
 */
enum class EventType(val value: Int) {
    View(6),
    ClientLog(11),
    ;

    companion object {
        /** The type with this value, or null when none has it. */
        fun fromValue(value: Int): EventType? = values().firstOrNull { it.value == value }
    }
}
