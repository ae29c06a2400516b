/*
 * Close callback for a subscription dialog. It dismisses that dialog, then shows an alert in the
 * fragment's context. StartupHelper supplies the alert's title, message and single positive button
 * text, and that button only dismisses the alert.
 */
package app.newspaper.headlines;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.base.SubscriptionDialogFragment;

import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;

import app.startup2.StartupHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeadlinePreviewConfirm implements Function0 {
    public final SubscriptionDialogFragment dialog;
    public final NewspaperHeadlinesFragment fragment;

    public HeadlinePreviewConfirm(SubscriptionDialogFragment d, NewspaperHeadlinesFragment f) {
        this.dialog = d;
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        // requireContext throws IllegalStateException if the fragment has no context, so this must
        // run while the fragment is still attached.
        Context ctx = this.fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle(StartupHelper.dialogTitle());
        String message = StartupHelper.dialogMessage();
        builder.setMessage(message);
        builder.setPositiveButton(StartupHelper.positiveButtonText(), new DialogDismissListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        return Unit.INSTANCE;
    }
}
