/*
 * Takes a Bitmap result and shows it in a subscription dialog on the account fragment's activity.
 * The completion callback then opens a further dialog.
 */
package app.profile.listeners;

import android.graphics.Bitmap;

import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment;
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapDialogCallback implements Function1 {

    public final AccountFragment accountFragment;

    public BitmapDialogCallback(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Bitmap argument fails the cast. requireActivity throws if the fragment is no
        // longer attached. Mode 0 selects FavoriteCompletionCallback's dialog-opening branch.
        SubscriptionDialogFragment.SubscriptionDialogLauncher.show((Bitmap) obj, null, this.accountFragment.requireActivity().getSupportFragmentManager(), new FavoriteCompletionCallback(this.accountFragment, 0));
        return Unit.INSTANCE;
    }
}
