/*
 * Cancels the wrapped font download request whenever it is invoked with any throwable.
 */
package app.download

class FontDownloadErrorHandler(
    @JvmField val request: FontDownloadRequest
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        request.cancel()
    }
}
