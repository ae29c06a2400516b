/*
 * Sets the favorite icon to the OR of the stored flag and the received boolean. For example,
 * stored false and received true gives true, and only false with false clears it.
 */
package app.listeners;

import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReaderRefreshCallback implements Function1<Boolean, Unit> {

    public final ReaderFragment fragment;
    public final boolean refreshFlag;

    public ReaderRefreshCallback(ReaderFragment fragment, boolean z) {
        this.fragment = fragment;
        this.refreshFlag = z;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        boolean refreshFlag = bool;
        ReaderFragment fragment = this.fragment;
        boolean z = this.refreshFlag;
        fragment.setFavoriteIcon(z || refreshFlag);
        return Unit.INSTANCE;
    }
}
