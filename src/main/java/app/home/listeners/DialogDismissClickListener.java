/*
 * Closes an UpdateDialogFragment on tap without starting anything, unlike kind 0 of
 * BannerClickListener, which also opens the dialog's url.
 */
package app.home.listeners;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final UpdateDialogFragment dialog;

    public DialogDismissClickListener(UpdateDialogFragment updateDialogFragment) {
        this.dialog = updateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
