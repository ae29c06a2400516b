/*
 * Accepts error reports through several entry points that all end in logError, which only checks
 * the code against validCodes.
 */
package app.crypto

object ErrorReporter {

    val validCodes = mutableListOf(0,1,2,3,4,4,5,6,7,8,9,10,11)

    fun logError(code: Int, tag: String, additionalInfo: String) {
        validCodes.contains(code)
    }

    fun log(code: Int, tag: String, message: String) = logError(code, tag, message)

    /**
     * The arguments are reordered here: message becomes the tag and the error's text becomes the
     * extra information.
     */
    fun report(code: Int, error: Any, message: String) = logError(code, message, error.toString())

    fun logErrorWithMessage(code: Int, error: Throwable, message: String) = report(code, error, message)
}
