/*
 * Names the four profile attribute operations, each with the raw string used to match it.
 * fromRawName scans every constant and returns null when no rawName matches exactly, comparison
 * being case-sensitive.
 */
package com.obsalio

enum class NMProfileOperation(val rawName: String) {

    ADD("ADD"),
    REMOVE("REMOVE"),
    SET("SET"),
    UNSET("UNSET");

    companion object {
        @JvmStatic
        fun fromRawName(rawName: String): NMProfileOperation? {
            for (value in values()) {
                if (value.rawName == rawName) {
                    return value
                }
            }
            return null
        }
    }
}
