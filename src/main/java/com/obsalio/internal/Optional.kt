package com.obsalio.internal

/**
 * A value that was set explicitly, possibly to null. A field holding null was never set and is left
 * out of the request; an Optional holding null is sent as null, so the server clears the value.
 */
class Optional<T> private constructor(val value: T?) {
    companion object {
        @JvmStatic
        fun <T> fromNullable(value: T?): Optional<T> = Optional(value)
    }
}
