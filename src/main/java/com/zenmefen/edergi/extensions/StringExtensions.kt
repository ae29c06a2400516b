package com.zenmefen.edergi.extensions

/**
 * For example, "1.5" gives 1.5f. Any unparsable text gives null instead of throwing.
 */
val String.safeFloat: Float?
    get() {
        return try {
            toFloat()
        } catch (e: Exception) {
            null
        }
    }
