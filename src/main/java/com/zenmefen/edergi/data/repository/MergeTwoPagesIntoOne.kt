/*
 * Builds a two-page-spread PDF from a single-page PDF on an IO coroutine, then passes the new page
 * count to an optional main-thread callback. If the output file already exists and is non-empty,
 * it is reused and not rebuilt. Otherwise the source is copied to a temp cache file, loaded, and
 * redrawn into a new document. Page 0 is placed beside a blank half, and later pages are placed in
 * pairs. Every document that is opened is tracked so it can be closed on failure, and the temp
 * copy is always deleted in the finally block.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.utility.Logger
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.util.Matrix
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Returns the launched Job. The completion gets the spread page count on success, or null on any
 * exception.
 */
internal fun ContentRepository.mergeTwoPagesIntoOne(
    outputPdfFile: String,
    originalPdfFile: String,
    completion: ((Int?) -> Unit)?
) = GlobalScope.launch(Dispatchers.IO) {
    val openDocuments = mutableListOf<PDDocument>()
    var cacheFile: File? = null
    try {
        val outputFile = File(outputPdfFile)
        // A zero-length output is treated as missing and gets rebuilt.
        if (outputFile.exists() && outputFile.length() > 0) {
            completion?.let {
                val outputPageCount = PDDocument.load(outputFile).use { doc -> doc.numberOfPages }
                launch(Dispatchers.Main) { it(outputPageCount) }
            }
            return@launch
        }
        // When there is no foreground activity, the cache dir is null and File.createTempFile
        // falls back to the system temp directory.
        cacheFile = File.createTempFile("temp${ReadingContext.mainId}", ".pdf", Emag.foregroundActivity?.cacheDir)
        cacheFile.writeBytes(File(originalPdfFile).readBytes())
        // Registered in openDocuments so the catch block can close it if a later step throws.
        val oldDocument = PDDocument.load(cacheFile).also { openDocuments.add(it) }
        val pageCount = oldDocument.numberOfPages
        val outputDoc = PDDocument().also { openDocuments.add(it) }
        var i = 0
        // The first page stands alone next to a blank half; the following pages are paired side by side.
        while (i < pageCount) {
            if (i == 0) {
                val originalPage = oldDocument.getPage(i)
                val mediaBox = originalPage.mediaBox
                // The spread is twice the first page's width, with the original on the left and a
                // blank of the same size on the right.
                val page = PDPage(PDRectangle(mediaBox.width * 2, mediaBox.height))
                outputDoc.addPage(page)
                val contentStream = PDPageContentStream(outputDoc, page)
                val form = createFormFromPage(oldDocument, originalPage)
                contentStream.saveGraphicsState()
                contentStream.drawForm(form)
                contentStream.restoreGraphicsState()

                val blankForm = createBlankForm(outputDoc, mediaBox.width, mediaBox.height)
                contentStream.saveGraphicsState()
                // Forms draw at the origin, so shifting by the left page's width puts the
                // right-hand content in the second half.
                contentStream.transform(
                    Matrix.getTranslateInstance(
                        mediaBox.width,
                        0f
                    )
                )
                contentStream.drawForm(blankForm)
                contentStream.restoreGraphicsState()

                contentStream.close()
                i++
            } else {
                val page1 = oldDocument.getPage(i)
                val mediaBox1 = page1.mediaBox
                // With an odd number of remaining pages, the last one has no partner. Its right
                // half gets a blank form sized like that page.
                val page2 = if (i + 1 < pageCount) oldDocument.getPage(i + 1) else null
                val mediaBox2 = page2?.mediaBox ?: PDRectangle()
                val widthTotal = if (page2 != null) (mediaBox1.width + mediaBox2.width)
                else (mediaBox1.width * 2)
                // Paired pages may differ in height. The spread takes the taller one, and both are
                // drawn from y = 0, so the shorter page sits at the bottom.
                val heightTotal = if (page2 != null) (max(mediaBox1.height, mediaBox2.height))
                else mediaBox1.height
                val newPage = PDPage(PDRectangle(widthTotal, heightTotal))
                outputDoc.addPage(newPage)
                val contentStream = PDPageContentStream(outputDoc, newPage)
                val form1 = createFormFromPage(oldDocument, page1)
                contentStream.saveGraphicsState()
                contentStream.drawForm(form1)
                contentStream.restoreGraphicsState()
                if (page2 != null) {
                    val form2 = createFormFromPage(oldDocument, page2)
                    contentStream.saveGraphicsState()
                    contentStream.transform(
                        Matrix.getTranslateInstance(
                            mediaBox1.width,
                            0f
                        )
                    )
                    contentStream.drawForm(form2)
                    contentStream.restoreGraphicsState()
                } else {
                    val blankForm = createBlankForm(outputDoc, mediaBox1.width, mediaBox1.height)
                    contentStream.saveGraphicsState()
                    contentStream.transform(
                        Matrix.getTranslateInstance(
                            mediaBox1.width,
                            0f
                        )
                    )
                    contentStream.drawForm(blankForm)
                    contentStream.restoreGraphicsState()
                }
                contentStream.close()

                // For 5 pages, i runs 0, 1, 3 and produces 3 spreads: [0|blank], [1|2], [3|4]. For
                // 4 pages, it produces [0|blank], [1|2], [3|blank].
                i += if (i + 1 < pageCount) 2 else 1
            }
        }
        outputDoc.save(FileOutputStream(outputPdfFile))
        outputDoc.close()
        oldDocument.close()

        // The count is taken from the newly built document rather than the original, so the
        // callback receives the spread count.
        val publicationPageCount: Int = outputDoc.numberOfPages
        completion?.let {
            launch(Dispatchers.Main) { it(publicationPageCount) }
        }
    } catch (e: Exception) {
        // runCatching keeps one failing close from skipping the rest.
        openDocuments.forEach { runCatching { it.close() } }
        Logger.log(6, "MergeFileError", e.message.toString(), 1)
        completion?.let {
            launch(Dispatchers.Main) { it(null) }
        }
    } finally {
        // Runs on every path, including the early return for an existing output, where cacheFile
        // is still null.
        cacheFile?.delete()
    }
}
