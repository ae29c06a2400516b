/*
 * Adapts one Function1 to two targets, chosen by kind. Kind 0 treats the value as a Boolean and
 * sets the bookmark icon on an AddBookmarkDialog. Any other kind treats it as a Bitmap and opens
 * the subscription dialog for the target IssueViewHolder's issue.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment;

import app.issue.list.IssueViewHolder;
import app.issue.list.ActivityShareCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingFunction implements Function1<Object, Unit> {

    public final int kind;
    public final Object target;

    public ForwardingFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0:
                // Unboxing throws if the value is null. A non-Boolean value fails the cast.
                boolean message = (Boolean) value;
                ((AddBookmarkDialog) target).setBookmarkIcon(message);
                break;
            default:
                Bitmap bitmap = (Bitmap) value;
                Emag.Companion.getClass();
                BaseActivity activity = Emag.foregroundActivity;
                // With no foreground activity the Bitmap is dropped and no dialog opens.
                if (activity != null) {
                    SubscriptionDialogFragment.SubscriptionDialogLauncher.show(bitmap, ((IssueViewHolder) target).getIssue(),
                            activity.getSupportFragmentManager(), new ActivityShareCallback(activity));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
