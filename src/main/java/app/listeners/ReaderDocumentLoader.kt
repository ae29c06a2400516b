package app.listeners

import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

internal class ReaderDocumentLoader(
    private val fragment: ReaderFragment,
    private val mupdfCode: String?,
    private val pageFile: File
) {
    suspend fun load() {
        // Throws NullPointerException when mupdfCode is null, before any document is opened.
        val code = mupdfCode!!
        val pdfPath = pageFile.absolutePath
        // Resumes once the view model reports back; a failure to start also resumes.
        suspendCancellableCoroutine<Unit> { cont ->
            try {
                fragment.viewModel.openDocument(
                    code,
                    pdfPath,
                    ResumeOnCallback(cont)
                )
            } catch (t: Throwable) {
                // If openDocument throws, load() rethrows the error; the isActive check stops
                // a second resume.
                if (cont.isActive) {
                    cont.resumeWithException(t)
                }
            }
        }
    }
}
