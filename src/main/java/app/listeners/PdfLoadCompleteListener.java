/*
 * Runs when the pdf finishes loading and brings the reader's counters, seek bar, thumbnail strip
 * and pdf view to currentPage. After that it starts the fragment's postponed enter transition. The
 * argument is the loaded document's page count.
 */
package app.listeners;

import com.zenmefen.edergi.context.ReadingContext;
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;
import com.zenmefen.edergi.ui.widget.PDFPlusView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import app.ui.binding.ReaderViewBinding;

public final class PdfLoadCompleteListener implements OnLoadCompleteListener {

    public final ReaderFragment fragment;
    public final PDFPlusView pdfView;

    public PdfLoadCompleteListener(ReaderFragment fragment, PDFPlusView pDFPlusView) {
        this.fragment = fragment;
        this.pdfView = pDFPlusView;
    }

    @Override
    public final void loadComplete(int i) {
        ReaderFragment fragment = this.fragment;
        // The shared ReadingContext page count is updated only in portrait; the fragment's own
        // pageCount is set in every orientation.
        if (!fragment.isLandscape) {
            ReadingContext.Companion.setPageCount(i);
        }
        fragment.pageCount = i;
        fragment.setupSeekBar(i);
        // Reads pageCount back after assigning it, so the counter shows i. For example, a 12-page
        // load displays 12.
        fragment.updatePageCounter(fragment.pageCount);
        ReaderViewBinding binding = fragment.binding;
        if (binding != null) {
            IndicatorSeekBar seekBar = binding.seekBar;
            if (seekBar != null) {
                seekBar.setProgress(fragment.currentPage);
            }
        }
        ReaderViewBinding binding2 = fragment.binding;
        if (binding2 != null) {
            DiscreteScrollView discreteScrollView = binding2.thumbnailStrip;
            if (discreteScrollView != null) {
                discreteScrollView.scrollToPosition(fragment.currentPage);
            }
        }
        PDFPlusView pDFPlusView = this.pdfView;
        // Fit and jump both use currentPage. The false flag makes the jump happen without
        // animation.
        pDFPlusView.fitToWidth(fragment.currentPage);
        pDFPlusView.jumpTo(fragment.currentPage, false);
        // Called last, so the transition begins only after the views are positioned.
        fragment.startPostponedEnterTransition();
    }
}
