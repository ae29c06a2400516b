/*
 * Callback given a Boolean result. On true, it enables the headlines screen's share button and
 * sets the fragment's favorite state to false. On false, it does nothing.
 */
package app.newspaper.headlines;

import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.ReaderBaseBinding;

public final class HeadlineLoadCallback implements Function1 {
    public final ReaderBaseBinding binding;
    public final NewspaperHeadlinesFragment fragment;

    public HeadlineLoadCallback(NewspaperHeadlinesFragment f, ReaderBaseBinding b) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast and unboxed directly, so it must be a non-null Boolean.
        if (((Boolean) p1).booleanValue()) {
            this.binding.shareButton.setEnabled(true);
            this.fragment.setFavorite(false);
        }
        return Unit.INSTANCE;
    }
}
