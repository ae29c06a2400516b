/*
 * Runs one of two tasks, chosen by kind. Kind 0 marks the ArticlesFragment's first load and
 * re-enables its swipe refresh layout when the binding and layout exist. Any other kind counts
 * down a CountdownState under its lock.
 */
package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment;

import app.concurrent.CountdownState;
import app.ui.binding.RefreshableListBinding;

/**
 * Runnable that either sets firstLoad and re-enables the ArticlesFragment refresh layout,
 * or counts down a {@link CountdownState}.
 */
public final class ArticlesRefreshTask implements Runnable {

    public final int kind;
    public final Object target;

    public ArticlesRefreshTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ArticlesFragment fragment = (ArticlesFragment) target;
                fragment.firstLoad = true;
                RefreshableListBinding binding = fragment.binding;
                // The binding or its layout may be null; then only firstLoad changes.
                if (binding != null) {
                    SwipeRefreshLayout layout = binding.refreshLayout;
                    if (layout != null) {
                        layout.setEnabled(true);
                    }
                }
                break;
            }
            default: {
                CountdownState state = (CountdownState) target;
                Object lock = state.lock;
                synchronized (lock) {
                    // Once the state is done, further runs change nothing.
                    if (!state.done) {
                        state.remaining--;
                        // Remaining 1 drops to 0 and finishes the state, while remaining 0 drops
                        // to -1 and stores an IllegalStateException in error instead of finishing.
                        if (state.remaining <= 0) {
                            if (state.remaining < 0) {
                                IllegalStateException e = new IllegalStateException();
                                // The monitor is already held, and Java monitors are re-entrant,
                                // so this inner lock does not block.
                                synchronized (state.lock) {
                                    state.error = e;
                                }
                            } else {
                                state.finish();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
