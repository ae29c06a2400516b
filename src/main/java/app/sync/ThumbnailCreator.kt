/*
 * Turns the current issue's input file into a paired-page output file through one method, create,
 * which runs on the caller's thread and hands its result to the callback only through scope on the
 * main dispatcher. It either reuses an existing output or walks the source pages in a loop whose
 * index steps by one or two. Each page is drawn through ContentRepository.createUploadBody into a
 * new page of a second document. The three local handles (temp file, source, built document) start
 * null so the catch and finally blocks can release whichever ones existed before a failure.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import app.crypto.ErrorReporter
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.managers.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Builds a two-up PDF of the current issue at [outputPath] and reports its page count.
 *
 * If [outputPath] already holds a non-empty file, its page count is reported instead. Otherwise
 * the thumbnail of every page is requested, [inputPath] is copied to a temporary file in
 * the cache directory and loaded, and its pages are laid side by side: the first page next
 * to an empty form, every later page next to the one after it (or next to an empty form
 * when it is the last one). On failure the error is logged and null is reported.
 * Results reach [callback] on the main dispatcher.
 */
class ThumbnailCreator(
    private val outputPath: String,
    private val callback: (Int?) -> Unit,
    private val inputPath: String,
    private val renderer: ContentRepository
) {

    fun create(scope: CoroutineScope) {
        var temp: File? = null
        var document: rb.b_2? = null
        var concatenatedDocument: rb.b_2? = null
        try {
            val outputFile = File(outputPath)

            // This shortcut reports the page count of the existing output file. Delete the output
            // file to force a rebuild.
            if (outputFile.exists() && outputFile.length() > 0L) {
                val existing = rb.b_2.o(outputFile, nb.b_2(-1L, -1L, true, false))
                // The same chain of calls later counts the source pages and the built document, so
                // every reported count comes from one kind of read.
                val existingPages = existing.c().d().a.m0(lb.j_2.a0, null, 0)
                existing.close()
                scope.launch(Dispatchers.Main) { callback(existingPages) }
                return
            }

            // Thumbnails are requested for pages 1 through this count, in order, and the returned
            // values are not kept; a count below 1 skips the requests.
            val maxPage = ReadingContext.getPageCount()

            if (maxPage >= 1) {
                for (pageNumber in 1..maxPage) {
                    DownloadManager.Thumbnails.getThumbnail(
                        ReadingContext.getIdentifier(),
                        pageNumber,
                        ReadingContext.getReaderMode()
                    )
                }
            }

            // The copy lives in the app cache directory and is removed in the finally block
            // whether or not the build succeeds.
            temp = File.createTempFile(
                "temp${ReadingContext.getMainId()}",
                app.startup2.StartupHelper.hm(),
                Emag.AppContextHolder.appContext.cacheDir
            )
            val tempSource = File(inputPath)
            val sourceBytes = tempSource.readBytes()
            temp.writeBytes(sourceBytes)

            document = rb.b_2.o(temp, nb.b_2(-1L, -1L, true, false))

            val pageDictionary = document.c().d().a
            val numberOfPages = pageDictionary.m0(lb.j_2.a0, null, 0)

            concatenatedDocument = rb.b_2()
            // Multiplier for a page that stands next to an empty form, so a page whose g() value
            // is 600 gets a new page of 1200.
            val pageNo = 2

            // With 5 source pages, i=0 builds page 0 alone, i=1 pairs pages 1 and 2, i=3 pairs 3
            // and 4, and i=5 ends, giving 3 pages. With 4 source pages, i=3 has no partner and is
            // built alone, again giving 3. Zero source pages build none.
            var i = 0
            while (i < numberOfPages) {
                if (i == 0) {
                    val textPage = document.h(i)
                    val mediaBox = textPage.d()
                    val concatenatedPage = rb.g_2(
                        sb.h_2(mediaBox.g() * pageNo, mediaBox.a())
                    )
                    concatenatedDocument.c().d().a(concatenatedPage)

                    val concatenatedPageContentStream =
                        rb.h_2(concatenatedDocument, concatenatedPage)
                    val form =
                        ContentRepository.createUploadBody(renderer, document, textPage)

                    concatenatedPageContentStream.o()
                    concatenatedPageContentStream.f(form)
                    concatenatedPageContentStream.m()

                    // The second form is made on the built document, sized from the first page's
                    // values and given no content, so the second slot stays blank.
                    val pdfForm = Bb.a_2(concatenatedDocument)

                    val dummyPdfResources = pdfForm.a
                    dummyPdfResources.a.w0(lb.j_2.b3, null)

                    pdfForm.e(sb.h_2(mediaBox.g(), mediaBox.a()))

                    dummyPdfResources.a.u0(lb.j_2.t1, 1)
                    concatenatedPageContentStream.o()
                    concatenatedPageContentStream.O(
                        Lb.c_2(1f, 0f, 0f, 1f, mediaBox.g(), 0f)
                    )
                    concatenatedPageContentStream.f(pdfForm)
                    concatenatedPageContentStream.m()
                    concatenatedPageContentStream.close()

                    i += 1
                } else {
                    val textPage = document.h(i)
                    val mediaBox = textPage.d()

                    val nextIndex = i + 1
                    val hasNext = nextIndex < numberOfPages
                    val nextPage: rb.g_2? = if (hasNext) document.h(nextIndex) else null
                    val nextMediaBox = nextPage?.d() ?: sb.h_2()

                    // Paired pages add the two g() values and take the larger a() value, so 600 by
                    // 800 beside 500 by 900 gives 1100 by 900.
                    val width = if (nextPage != null) {
                        mediaBox.g() + nextMediaBox.g()
                    } else {
                        mediaBox.g() * pageNo
                    }
                    val height = if (nextPage != null) {
                        maxOf(mediaBox.a(), nextMediaBox.a())
                    } else {
                        mediaBox.a()
                    }

                    val concatenatedPage = rb.g_2(sb.h_2(width, height))
                    concatenatedDocument.c().d().a(concatenatedPage)

                    val concatenatedPageContentStream =
                        rb.h_2(concatenatedDocument, concatenatedPage)
                    val form =
                        ContentRepository.createUploadBody(renderer, document, textPage)

                    concatenatedPageContentStream.o()
                    concatenatedPageContentStream.f(form)
                    concatenatedPageContentStream.m()

                    if (nextPage != null) {
                        val nextPageForm = ContentRepository.createUploadBody(
                            renderer, document, nextPage
                        )
                        concatenatedPageContentStream.o()
                        // The fifth argument is the left page's g() value, which moves the next
                        // page's form past the left one.
                        concatenatedPageContentStream.O(
                            Lb.c_2(1f, 0f, 0f, 1f, mediaBox.g(), 0f)
                        )
                        concatenatedPageContentStream.f(nextPageForm)
                        concatenatedPageContentStream.m()
                    } else {
                        val pdfForm = Bb.a_2(concatenatedDocument)

                        val dummyPdfResources = pdfForm.a
                        dummyPdfResources.a.w0(lb.j_2.b3, null)

                        pdfForm.e(
                            sb.h_2(mediaBox.g(), mediaBox.a())
                        )

                        dummyPdfResources.a.u0(lb.j_2.t1, 1)
                        concatenatedPageContentStream.o()
                        concatenatedPageContentStream.O(
                            Lb.c_2(1f, 0f, 0f, 1f, mediaBox.g(), 0f)
                        )
                        concatenatedPageContentStream.f(pdfForm)
                        concatenatedPageContentStream.m()
                    }
                    concatenatedPageContentStream.close()

                    // Skips both pages when a partner was drawn, otherwise only the lone last
                    // page.
                    i += if (hasNext) 2 else 1
                }
            }

            // Writes over outputPath; later calls to create then take the shortcut at the top and
            // only count pages.
            concatenatedDocument.q(FileOutputStream(outputPath))
            concatenatedDocument.close()
            document.close()

            val concatenatedDictionary = concatenatedDocument.c().d().a
            // The count reported is that of the built document, not of the source.
            val concatenatedNumberOfPages = concatenatedDictionary.m0(lb.j_2.a0, null, 0)

            scope.launch(Dispatchers.Main) { callback(concatenatedNumberOfPages) }
        } catch (e: Exception) {
            // Any exception ends here, including one from the shortcut path or the thumbnail
            // requests: it is logged, any opened handles are closed and the callback gets null.
            ErrorReporter.logErrorWithMessage(
                1,
                e,
                app.startup2.StartupHelper.ky()
            )
            concatenatedDocument?.close()
            document?.close()
            scope.launch(Dispatchers.Main) { callback(null) }
        } finally {
            // temp is still null when the failure came before the copy was created, so nothing is
            // deleted then.
            temp?.delete()
        }
    }
}
