/*
 * Writes each received Integer into the ReaderFragment's startPage field and returns Unit. The
 * value is not checked or adjusted before it is stored.
 */
package app.listeners;

import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageIndexSetter implements Function1<Integer, Unit> {

    public final ReaderFragment fragment;

    public PageIndexSetter(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer value) {
        Integer page = value;
        this.fragment.startPage = page;
        return Unit.INSTANCE;
    }
}
