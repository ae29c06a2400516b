/*
 * Callback whose kind selects one of three handlers: kind 0 posts a view analytics event for a
 * horoscope interpretation, kind 1 moves the reader to a page, and other kinds abort a disk cache
 * edit after an IO failure. Kinds 0 and 1 return Unit, and the last returns the result of abort.
 */
package app.ui.horoscope

import com.zenmefen.edergi.ui.fragment.horoscope.postHoroscopeInterpretationAnalytics
import com.zenmefen.edergi.ui.fragment.horoscope.repository
import app.ui.binding.ReaderViewBinding
import app.viewmodel2.AnalyticsResultHandler
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.analytics.HoroscopeInterpretationAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.util.Date

class ReaderAnalyticsCallback(private val kind: Int, private val target: Any, private val argument: Any) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The event is posted only when the value is false.
                if (!(value as Boolean)) {
                    val viewModel = (target as HoroscopeDetailFragment).viewModel
                    val interpretation = argument as HoroscopeInterpretation
                    val horoscopeId = interpretation.horoscopeId
                    val id = interpretation.id
                    // The request carries one item with the current time and an empty trailing
                    // string.
                    val item = HoroscopeInterpretationAnalyticsRequestItem(horoscopeId, Date(), id, "")
                    val request = PostHoroscopeInterpretationAnalyticsRequest(arrayListOf(item))
                    val callback = AnalyticsResultHandler(0)
                    val repository = viewModel.repository
                    // Posted on the IO dispatcher in GlobalScope, so it is not cancelled with the
                    // fragment; the handler receives the result.
                    GlobalScope.launch(Dispatchers.IO) {
                        repository.postHoroscopeInterpretationAnalytics(request, callback)
                    }
                }
                Unit
            }
            1 -> {
                val intValue = value as Int
                val fragment = target as ReaderFragment
                // Nothing happens while listeners are suppressed or when the value equals the
                // current page.
                if (!fragment.suppressListeners && fragment.currentPage != intValue) {
                    fragment.goToPage(intValue)
                    val binding = argument as ReaderViewBinding
                    // The seek bar takes a float, so page 3 becomes progress 3.0.
                    binding.seekBar.setProgress(intValue.toFloat())
                    binding.thumbnailStrip.scrollToPosition(intValue)
                    // In Reading mode the PDF view jumps to the page; otherwise the page is moved
                    // ahead in download priority and the pager scrolls to it.
                    if (ReadingContext.readerMode == ReaderMode.Reading) {
                        binding.pdfView.jumpTo(intValue)
                    } else {
                        DownloadManager.prioritizePartialPage(ReadingContext.identifier, intValue)
                        fragment.scrollPagerTo(intValue)
                    }
                }
                Unit
            }
            else -> {
                val editor = argument as DiskLruCache.Editor
                val e = value as IOException
                // A sink that failed with e abandons its edit through the editor's public abort.
                editor.abort()
            }
        }
    }
}
