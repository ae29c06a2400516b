/*
 * Screenshot is a Room row that records one page of an issue or addition, and it also acts as a
 * Readable so reader and download code can resolve its issue, paper and download identifier. The
 * two render methods turn PDF pages into a Bitmap. In landscape they look first for a two-page
 * spread PDF under the cache directory and otherwise stitch two single-page PDFs side by side. In
 * portrait they render a single page. The spread folder and file names come from the shared
 * ReadingContext rather than from this row's fields, so that context must describe the same issue
 * before rendering. A separate PNG copy of the screenshot lives in the screenshots folder under
 * this row's id, and getDateString formats issueDate according to the paper's publishing interval.
 */
package com.zenmefen.edergi.data.model.entity.account

import app.callback.DateFormatter
import app.helpers.ImageUtils
import app.helpers.ShareUtils
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.DownloadManager
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.UUID
import kotlin.math.max

/**
 * Because id is declared in the body rather than the constructor, copy() runs the initializer
 * again and gives the copy a fresh UUID.
 */
@Entity(tableName = "Screenshot")
data class Screenshot(
    var issueId: String?,
    var issueDate: Date?,
    var paperId: String?,
    var page: Int,
    var type: PaperType?,
    var additionScreenshot: Boolean?,
    var additionId: String?,
    var date: Date?,
    var pageCount: Int?,
    override var size: Int? = 0
) : Readable, Serializable {
    /**
     * This is a random UUID set once per instance and stored by Room as the key. It also names the
     * PNG file, but it is left out of equals and hashCode, so two rows with identical data compare
     * equal even though their ids differ.
     */
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

    override fun parentId(): String? {
        return paperId
    }

    /**
     * Returns an empty string when issueId is null, so callers always get a non-null main id.
     */
    override fun mainId(): String {
        return issueId ?: ""
    }

    override fun subId(): String? {
        return null
    }


    /**
     * A null additionScreenshot is treated like false, so the row resolves to an Issue download
     * keyed by issueId.
     */
    override fun identifier(): DownloadIdentifier {
        return if (additionScreenshot == true) {
            DownloadIdentifier(additionId ?: "", DownloadType.Addition)
        } else {
            DownloadIdentifier(issueId ?: "", DownloadType.Issue)
        }
    }

    /**
     * The name is read from cached paper metadata, and it is empty when paperId is null or the
     * metadata is not cached.
     */
    override fun readableName(): String {
        return CacheManager.getPaperMeta(paperId ?: "")?.name ?: ""
    }

    override fun paperType(): PaperType {
        // Falls back to Magazine when no cached metadata exists for the paper.
        return CacheManager.getPaperMeta(paperId ?: "")?.type ?: PaperType.Magazine
    }

    /**
     * Compares all ten constructor fields one by one but not id, so equality means the same
     * content rather than the same stored row.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Screenshot) return false

        if (issueId != other.issueId) return false
        if (issueDate != other.issueDate) return false
        if (paperId != other.paperId) return false
        if (page != other.page) return false
        if (type != other.type) return false
        if (additionScreenshot != other.additionScreenshot) return false
        if (additionId != other.additionId) return false
        if (date != other.date) return false
        if (pageCount != other.pageCount) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals in the same order, using the usual 31 multiplier and
        // 0 for nulls, which keeps hashCode consistent with equals.
        var result = issueId?.hashCode() ?: 0
        result = 31 * result + (issueDate?.hashCode() ?: 0)
        result = 31 * result + (paperId?.hashCode() ?: 0)
        result = 31 * result + page
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (additionScreenshot?.hashCode() ?: 0)
        result = 31 * result + (additionId?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (pageCount?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    private fun documentDirectory(id: DownloadIdentifier): String {
        // This is the folder that holds the downloaded document. If that path has no parent, the
        // path itself is used.
        return (File(DownloadManager.Files.documentPath(id)).parentFile ?: File(DownloadManager.Files.documentPath(id))).absolutePath
    }

    // ===== Reader-context üzerinden basit PDF → Bitmap render yardımcıları =====

    private fun buildIssueKey(): String {
        // Null context parts are dropped before joining. For example, parentId "p", mainId "m", a
        // null subId and identifier "x" join to "p_m_x".
        val parts = listOfNotNull(
            ReadingContext.parentId,
            ReadingContext.mainId,
            ReadingContext.subId,
            ReadingContext.identifier.string
        ).joinToString("_")
        val hash = parts.hashCode()
        // Appends the joined string's own hash, so the key becomes something like "p_m_x_<hash>"
        // and is used both as the folder name and as a file-name prefix.
        return "${parts}_${hash}"
    }

    private fun combinePdfBitmaps(file: File, idxLeft: Int, idxRight: Int): Bitmap? {
        // Both pages come from the same PDF. If either page fails to render, no half spread is
        // produced and the method returns null.
        val left = ShareUtils.renderPdfPage(file, idxLeft) ?: return null
        val right = ShareUtils.renderPdfPage(file, idxRight) ?: return null
        val width = left.width + right.width
        // The canvas is as wide as both pages together and as tall as the taller one. Both pages
        // are drawn at the top, so a shorter page leaves the area below it unfilled.
        val height = max(left.height, right.height)
        val dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dest)
        canvas.drawBitmap(left, 0f, 0f, null)
        canvas.drawBitmap(right, left.width.toFloat(), 0f, null)
        return dest
    }

    private fun combineSinglesIfPossible(left: File?, right: File?): Bitmap? {
        // The right page is required here, while the left page is optional. With no usable left
        // page, the right page is returned alone.
        if (right == null || !right.exists()) return null
        val r = ShareUtils.renderPdfPage(right, 0) ?: return null
        val l = left?.takeIf { it.exists() }?.let { ShareUtils.renderPdfPage(it, 0) }
        return if (l != null) {
            val width = l.width + r.width
            val height = max(l.height, r.height)
            val dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(dest)
            canvas.drawBitmap(l, 0f, 0f, null)
            canvas.drawBitmap(r, l.width.toFloat(), 0f, null)
            dest
        } else r
    }

    private fun combineTwoSinglePdfBitmaps(left: File?, right: File?): Bitmap? {
        val l = left?.takeIf { it.exists() }?.let { ShareUtils.renderPdfPage(it, 0) }
        val r = right?.takeIf { it.exists() }?.let { ShareUtils.renderPdfPage(it, 0) }
        // Either side may be missing, and whichever page renders is returned alone. Both are
        // stitched only when both render.
        if (l == null && r == null) return null
        if (l == null) return r
        if (r == null) return l
        val width = l.width + r.width
        val height = kotlin.math.max(l.height, r.height)
        val dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dest)
        canvas.drawBitmap(l, 0f, 0f, null)
        canvas.drawBitmap(r, l.width.toFloat(), 0f, null)
        return dest
    }

    /**
     * ReaderContext üzerinden UI’da gösterilecek bir bitmap üretir.
     * Preview ise preview PDF cache'ten; diğer modlarda indirilen PDF'ten render eder.
     */
    fun createReaderImage(mode: ReaderMode): Bitmap? {
        val context = Emag.AppContextHolder.getAppContext()
        val landscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val id = identifier()
        // The local page is clamped at 0 but this.page keeps the stored value. That is why the
        // check below can still see a negative page and render only the first page of the
        // document.
        val page = page.coerceAtLeast(0)

        return when {
            mode != ReaderMode.Preview -> {
                if (landscape) {
                    if (this.page < 0) {
                        val path = DownloadManager.Files.documentPath(id)
                        ShareUtils.renderPdfPage(File(path), 0)
                    } else {
                        val path = DownloadManager.Files.documentPath(id)
                        // For example, page 4 renders indices 4 and 5 of the downloaded PDF side
                        // by side.
                        combinePdfBitmaps(File(path), page, page + 1)
                    }
                } else {
                    val path = DownloadManager.Files.documentPath(id)
                    ShareUtils.renderPdfPage(File(path), page)
                }
            }
            else -> {
                if (landscape) {
                    // Spread cache'ini tara ve sayfaya göre doğru PDF'i yükle
                    val dir = context.cacheDir
                    val issueKey = buildIssueKey()
                    val spreadDir = File(dir, "reader_spreads/${issueKey}")

                    // Spread files use page+1 and page+2, so page 4 looks for "<key>_p5_p6.pdf".
                    // For page 0, the two cover names are tried in order. Files of 100 bytes or
                    // less are treated as absent.
                    val candidate: File? = if (page == 0) {
                        // Kapak spread'i: önce p0blank_p1 dene; yoksa p1_cover dene
                        listOf(
                            File(spreadDir, "${issueKey}_p0blank_p1.pdf"),
                            File(spreadDir, "${issueKey}_p1_cover.pdf")
                        ).firstOrNull { it.exists() && it.length() > 100 }
                    } else {
                        File(spreadDir, "${issueKey}_p${page + 1}_p${page + 2}.pdf").takeIf { it.exists() && it.length() > 100 }
                    }

                    // Spread render başarısızsa tek sayfa pdf'lerinden birleştir (geri dönüşüm)
                    val rendered = candidate?.let { ShareUtils.renderPdfPage(it, 0) }
                    if (rendered != null) rendered else {
                        // Spread bulunamazsa, preview tek sayfa pdf dosyalarını bul ve birleştir
                        val left = if (page == 0) null else File(DownloadManager.Files.previewDocumentPath(id, page))
                        val right = File(DownloadManager.Files.previewDocumentPath(id, page + 1))
                        combineTwoSinglePdfBitmaps(left, right)
                    }
                } else {
                    // Portrait: Sayfa bitmap'i PDF'den çıkar
                    val preview = DownloadManager.Previews.getPreview(id, page)
                    if (preview != null) {
                        ShareUtils.renderPdfPage(preview, 0)
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * Kısmi okuyucu görseli; yatayda spread ya da tek sayfaları birleştirir, dikeyde tek sayfayı render eder.
     */
    fun createPartialReaderImage(mode: ReaderMode): Bitmap? {
        val context = Emag.AppContextHolder.getAppContext()
        val landscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val id = identifier()
        val page = page.coerceAtLeast(0)

        return if (landscape) {
            // Önce spread dosyasını çözmeyi dene
            val issueKey = buildIssueKey()
            val spreadDir = File(context.cacheDir, "reader_spreads/${issueKey}")
            val cand = if (page == 0) listOf(
                File(spreadDir, "${issueKey}_p0blank_p1.pdf"),
                File(spreadDir, "${issueKey}_p1_cover.pdf")
            )
            else listOf(File(spreadDir, "${issueKey}_p${page + 1}_p${page + 2}.pdf"))
            val existing = cand.firstOrNull { it.exists() && it.length() > 100 }
            // The fallback reads "<id.id>_page_<n>.pdf" straight from the cache directory. Unlike
            // createReaderImage, it needs the right page to exist before anything is returned.
            existing?.let { ShareUtils.renderPdfPage(it, 0) } ?: combineSinglesIfPossible(
                if (page == 0) null else File(context.cacheDir, "${id.id}_page_${page}.pdf"),
                File(context.cacheDir, "${id.id}_page_${page + 1}.pdf")
            )
        } else {
            // Portrait: tek sayfa pdf'ini aranan klasörlerde bul
            val dirs = if (mode == ReaderMode.Preview) listOf(context.cacheDir)
            else listOf(File(documentDirectory(id)), context.cacheDir)
            dirs.map { File(it, "${id.id}_page_${page}.pdf") }
                .firstOrNull { it.exists() && it.length() > 100 }
                ?.let { ShareUtils.renderPdfPage(it, 0) }
        }
    }

    // Dosya yolu
    private fun getFileName(): String {
        // The PNG is named after the row's UUID, so each stored screenshot has its own file.
        return "$id.png"
    }

    private fun getFilePath(): String {
        return "${DownloadManager.Files.getScreenShotsFolder()}/${getFileName()}"
    }

    // Dosya İşlemleri
    fun saveImage(bitmap: Bitmap) {
        // saveImage must run before getSavedImage can return anything.
        ImageUtils.saveBitmap(getFilePath(), bitmap)
    }

    fun getSavedImage(): Bitmap? {
        val file = File(getFilePath())
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(file.absolutePath)
    }

    fun deleteImage() {
        val file = File(getFilePath())
        // If the file is already gone, nothing happens because the Boolean result is not checked.
        file.delete()
    }

    /** [getDateString] and [getSavedImage] as properties, as the screenshot holders read them. */
    val dateString: String @JvmName("dateStringValue") get() = getDateString()
    val savedImage: Bitmap? @JvmName("savedImageValue") get() = getSavedImage()

    fun getDateString(): String {
        // When paperId or its metadata is missing, the interval is null and the date falls through
        // to the "dd.MM.yyyy" form.
        val paperMeta = CacheManager.getPaperMeta(paperId)
        val interval = paperMeta?.interval
        if (interval != null) {
            when (interval) {
                // Daily and Weekly papers show the weekday with day and month. Monthly through
                // HalfYear and any other interval show month and year. A null issueDate returns an
                // empty string in every branch.
                PaperInterval.Daily -> {
                    return DateFormatter.formatDate("EEEE, d MMMM ", issueDate ?: return "") ?: ""
                }

                PaperInterval.Weekly -> {
                    return DateFormatter.formatDate("EEEE, d MMMM ", issueDate ?: return "") ?: ""
                }

                PaperInterval.Monthly,
                PaperInterval.TwoMonths,
                PaperInterval.Quarter,
                PaperInterval.HalfYear,
                    -> {
                    return DateFormatter.formatDate("MMMM, yyyy", issueDate ?: return "") ?: ""
                }

                else -> {
                    return DateFormatter.formatDate("MMMM, yyyy", issueDate ?: return "") ?: ""
                }
            }
        }

        return DateFormatter.formatDate("dd.MM.yyyy", issueDate ?: return "") ?: ""
    }
}
