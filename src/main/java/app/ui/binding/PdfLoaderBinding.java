/*
 * Holds the animation view and the PDF view of a frame-layout screen as final fields, so callers
 * reach both directly instead of looking them up by id.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.ui.widget.PDFPlusView;

public final class PdfLoaderBinding {
    public final LottieAnimationView animationView;

    public final PDFPlusView pdfView;

    public PdfLoaderBinding(FrameLayout rootView,
            LottieAnimationView animationView, PDFPlusView pdfView) {
        this.animationView = animationView;
        this.pdfView = pdfView;
    }
}
