/*
 * Keeps the reader in step with the thumbnail scroller. When the centered item changes, it moves
 * the fragment to that position and updates the seek bar. In Reading mode it jumps the pdf view
 * there; in any other mode it asks the download manager to prioritise the matching partial page
 * and scrolls the pager.
 */
package app.listeners;

import com.zenmefen.edergi.context.ReadingContext;
import com.zenmefen.edergi.data.model.enums.ReaderMode;
import com.zenmefen.edergi.managers.DownloadManager;
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReaderViewBinding;

public final class PageScrollListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    public final ReaderFragment fragment;

    public PageScrollListener(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
        ReaderFragment fragment = this.fragment;
        // A position equal to currentPage is ignored, and so is any change while suppressListeners
        // is set.
        if (fragment.suppressListeners || fragment.currentPage == i) {
            return;
        }
        fragment.goToPage(i);
        ReaderViewBinding binding = fragment.binding;
        // The binding and its views may be null, for example before the view exists, so each step
        // checks them and skips the update if absent.
        if (binding != null) {
            IndicatorSeekBar seekBar = binding.seekBar;
            if (seekBar != null) {
                seekBar.setProgress(i);
            }
        }
        ReadingContext.Companion companion = ReadingContext.Companion;
        if (companion.getReaderMode() == ReaderMode.Reading) {
            ReaderViewBinding binding2 = fragment.binding;
            if (binding2 != null) {
                PDFView pDFView = binding2.pdfView;
                if (pDFView != null) {
                    pDFView.jumpTo(i);
                }
            }
        } else {
            // The position is passed with one added, so position 4 asks for page 5. The pager
            // still gets the unchanged position.
            DownloadManager.INSTANCE.prioritizePartialPage(companion.getIdentifier(), i + 1);
            fragment.scrollPagerTo(i);
        }
    }
}
