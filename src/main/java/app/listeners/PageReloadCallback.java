/*
 * Same shape as PageLoadCallback, but the page lookup goes through the view model's isBookmarked.
 * With no page number, the received boolean sets the favorite icon at once. With a page,
 * ReaderReloadCallback combines the stored flag with the lookup result.
 */
package app.listeners;

import com.zenmefen.edergi.context.ReadingContext;
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;

import com.zenmefen.edergi.viewmodel.reader.ReaderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageReloadCallback implements Function1<Boolean, Unit> {

    public final Integer pageNumber;
    public final ReaderFragment fragment;

    public PageReloadCallback(Integer pageNumber, ReaderFragment fragment) {
        this.pageNumber = pageNumber;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        boolean refreshFlag = bool;
        Integer pageNumber = this.pageNumber;
        ReaderFragment fragment = this.fragment;
        // A null pageNumber means no per-page lookup is done.
        if (pageNumber == null) {
            fragment.setFavoriteIcon(refreshFlag);
        } else {
            ReaderViewModel viewModel = fragment.getViewModel();
            ReadingContext.Companion companion = ReadingContext.Companion;
            // The ids are read from ReadingContext at the moment of the call, not when this
            // callback was built.
            viewModel.isBookmarked(companion.getMainId(), companion.getSubId(), pageNumber, new ReaderReloadCallback(fragment, refreshFlag));
        }
        return Unit.INSTANCE;
    }
}
