/*
 * Runnable that moves the headlines reader to a given page, updating the view pager, the
 * fragment's current-page record and the displayed page together.
 */
package app.newspaper.headlines;

import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;

import app.ui.binding.ReaderBaseBinding;

public final class HeadlinePageSetter implements Runnable {
    public final NewspaperHeadlinesFragment fragment;
    public final int page;

    public HeadlinePageSetter(NewspaperHeadlinesFragment f, int p) {
        this.fragment = f;
        this.page = p;
    }

    @Override
    public final void run() {
        NewspaperHeadlinesFragment f = this.fragment;
        // Returning early when the page is already current avoids selecting and rendering the same
        // page again.
        if (f.currentPage == this.page) return;

        ReaderBaseBinding binding = f.binding;
        if (binding != null) {
            ViewPager viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(this.page);
            }
        }
        // currentPage is updated even without a binding, so a later call with the same page
        // returns at the early check.
        f.currentPage = this.page;
        if (f.binding != null) {
            f.showPage(this.page);
        }
    }
}
