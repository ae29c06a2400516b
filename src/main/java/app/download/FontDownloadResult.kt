/*
 * Holds the pending continuation that FontDownloadRequest resumes with the downloaded bytes.
 */
package app.download

class FontDownloadResult {
    @JvmField
    var continuation: Any? = null
}
