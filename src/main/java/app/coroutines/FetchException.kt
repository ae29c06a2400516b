package app.coroutines

import java.io.IOException

/**
 * Stored data that can't be read back.
 */
class FetchException(message: String, cause: Throwable? = null) : IOException(message, cause)
