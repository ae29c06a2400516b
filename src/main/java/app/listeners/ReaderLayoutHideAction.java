/*
 * Hides the reader's loading animation and then builds the reader.
 */
package app.listeners;

import android.view.View;
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.ReaderViewBinding;

public final class ReaderLayoutHideAction implements Function0<Unit> {

    public final ReaderViewBinding binding;
    public final ReaderFragment fragment;

    public ReaderLayoutHideAction(ReaderFragment fragment, ReaderViewBinding readerLayoutBinding) {
        this.binding = readerLayoutBinding;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // GONE removes the animation view from layout entirely, rather than only making it
        // invisible, before setupReader runs.
        this.binding.animationView.setVisibility(View.GONE);
        this.fragment.setupReader();
        return Unit.INSTANCE;
    }
}
