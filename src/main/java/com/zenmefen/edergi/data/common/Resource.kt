/*
 * Result wrapper whose status says which fields are meaningful. Only success carries data, and
 * only fail carries a message.
 */
package com.zenmefen.edergi.data.common

data class Resource<out T>(val status: Status, val data: T? = null, val errorMessage: String? = null) {
    companion object {
        fun <T> success(data: T?): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        fun <T> fail(message: String?): Resource<T> =
            Resource(Status.FAIL, null, message)

        /**
         * This is a loading marker with no data or message.
         */
        fun <T> loading(): Resource<T> =
            Resource(Status.LOADING, null, null)
    }
}
