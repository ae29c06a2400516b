/*
 * Holds a font download's suspended state so FontDownloader.download can pick it up again, keeping
 * the label, url, spec, owner and last result between suspensions; invokeSuspend records the
 * incoming result and re-enters download with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FontDownloadContinuation(
    @JvmField val downloader: FontDownloader,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var owner: FontDownloader? = null
    var label: Int = 0
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var spec: FontSpec? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        // The sign bit marks that the suspended download is being resumed.
        label = label.or(Int.MIN_VALUE)
        FontDownloader.download(downloader, null, this)
    }
}
