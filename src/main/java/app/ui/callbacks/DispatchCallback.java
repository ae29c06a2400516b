/*
 * Serves as a swipe-refresh listener and as a listener dispatcher. onRefresh always asks the
 * target ArticlesFragment to refresh its data, whatever the kind. invoke with kind 1 hands a value
 * read from a MediaControllerImplLegacy target to a PlayerEvents listener; any other kind hands
 * the target, as a ResultPayload, to a ResultListener. The target's type must suit the role in
 * use, or the cast throws ClassCastException.
 */
package app.ui.callbacks;

import androidx.media3.session.MediaControllerImplLegacy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.codec.CodecListeners.Listener;
import app.listeners.Callbacks.ValueCallback;
import app.payloads.ResultPayload;
import app.playback.PlayerEvents;
import app.results.ResultCallbacks;

import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment;

/**
 * Shared callback: refresh listener for the article list, and listener event
 * dispatch selected by {@code kind}.
 */
public final class DispatchCallback implements SwipeRefreshLayout.OnRefreshListener,
        ValueCallback, Listener {

    public final int kind;
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        ((ArticlesFragment) target).refreshData();
    }

    @Override
    public void invoke(Object payload) {
        switch (kind) {
            case 1: {
                ((PlayerEvents.Listener) payload).onChanged(((MediaControllerImplLegacy) target).p.a.z_2);
                break;
            }
            default: {
                ((ResultCallbacks.ResultListener) payload).onResult((ResultPayload) target);
                break;
            }
        }
    }
}
