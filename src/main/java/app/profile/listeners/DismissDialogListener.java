/*
 * Closes the dialog on any button click, whichever button was pressed.
 */
package app.profile.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
