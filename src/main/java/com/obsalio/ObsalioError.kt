package com.obsalio

/**
 * A failed request: the HTTP status when the server answered, and a message.
 */
class ObsalioError(val message: String?, val statusCode: Int? = null) {
    override fun toString() = "ObsalioError(statusCode=$statusCode, message=$message)"

    companion object {
        @JvmStatic
        fun noApiKeyInstance() = ObsalioError("Obsalio API key is not set.")
    }
}
