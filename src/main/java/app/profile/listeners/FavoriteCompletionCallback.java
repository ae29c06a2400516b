/*
 * Acts as one of two no-argument actions, chosen by an integer kind. Kind 0 opens a subscription
 * dialog for an account fragment. Any other kind quietly closes a web socket writer.
 */
package app.profile.listeners;

import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;

import app.startup2.StartupHelper;
import app.base.SubscriptionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

public final class FavoriteCompletionCallback implements Function0 {
    /**
     * Decides both which branch runs and what type target must be. A mismatched pair fails the
     * cast.
     */
    public final int kind;
    public final Object target;

    public FavoriteCompletionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The close callback is attached before show, so it is already in place when the
            // dialog can first be dismissed.
            case 0:
                Object obj = this.target;
                SubscriptionDialogFragment dialog = new SubscriptionDialogFragment();
                dialog.onCloseCallback = (Function0) new ProfileActionFunction(0, dialog, (AccountFragment) obj);
                dialog.show(((AccountFragment) obj).requireActivity().getSupportFragmentManager(), StartupHelper.dialogTag());
                return Unit.INSTANCE;
            // This branch covers every nonzero kind, not just 1. Target must then be a
            // WebSocketWriter.
            default:
                okhttp3.internal.Util.closeQuietly((WebSocketWriter) this.target);
                return Unit.INSTANCE;
        }
    }
}
