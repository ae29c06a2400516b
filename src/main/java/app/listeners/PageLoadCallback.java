/*
 * Reacts to a boolean result for the reader fragment. With no page number, it sets the favorite
 * icon from that boolean directly. Otherwise it asks the view model's checkFavorite for that page
 * and lets ReaderRefreshCallback merge both answers.
 */
package app.listeners;

import com.zenmefen.edergi.context.ReadingContext;
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageLoadCallback implements Function1<Boolean, Unit> {

    public final Integer pageNumber;
    public final ReaderFragment fragment;

    public PageLoadCallback(Integer pageNumber, ReaderFragment fragment) {
        this.pageNumber = pageNumber;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Unboxing throws on a null argument.
        boolean refreshFlag = bool;
        Integer pageNumber = this.pageNumber;
        ReaderFragment fragment = this.fragment;
        if (pageNumber == null) {
            fragment.setFavoriteIcon(refreshFlag);
        } else {
            ReadingContext.Companion companion = ReadingContext.Companion_2;
            // The ids come from ReadingContext.Companion_2, and the received flag is carried into
            // the follow-up callback.
            fragment.getViewModel().checkFavorite(companion.getMainId(), companion.getSubId(), pageNumber, new ReaderRefreshCallback(fragment, refreshFlag));
        }
        return Unit.INSTANCE;
    }
}
