/*
 * Handles a value for one of two cases chosen by kind. Kind 0 receives a PDF File and makes the
 * target binding's pdfView visible. On the owner fragment's own binding it shows and starts the
 * loading animation and hides pdfView, then calls showPdf. Any other kind dismisses the sort
 * dialog and passes the chosen GenericHoroscopeSortType to the carousel holder's onItemClick.
 */
package app.newspaper.headlines

import android.view.View
import app.horoscope2.HoroscopeCarouselHolder
import app.ui.binding.ReaderBaseBinding
import app.ui.sort2.HoroscopeSortDialogFragment
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment
import java.io.File

/** Shared callback; [kind] selects what [target] and [owner] are and what to do with the value. */
class PdfFileCallback(
    val kind: Int,
    val target: Any,
    val owner: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val file = value as File
                (target as ReaderBaseBinding).pdfView.visibility = View.VISIBLE
                val fragment = owner as NewspaperHeadlinesFragment
                val binding = fragment.binding
                // If the fragment's binding is null, the animation step is skipped but showPdf
                // still runs.
                if (binding != null) {
                    val animationView = binding.animationView
                    animationView.visibility = View.VISIBLE
                    // Checking isAnimating avoids restarting an animation that is already playing.
                    if (!animationView.isAnimating) {
                        animationView.playAnimation()
                    }
                    // If target is the same binding object, pdfView ends up invisible despite
                    // being made visible above.
                    binding.pdfView.visibility = View.INVISIBLE
                }
                fragment.showPdf(file)
            }

            else -> {
                val type = value as GenericHoroscopeSortType
                (target as HoroscopeSortDialogFragment).dismiss()
                (owner as HoroscopeCarouselHolder).onItemClick?.invoke(type)
            }
        }
    }
}
