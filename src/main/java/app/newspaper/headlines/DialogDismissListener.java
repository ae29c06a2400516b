/*
 * Dialog button handler that dismisses the clicked dialog, whatever button index it receives.
 */
package app.newspaper.headlines;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
