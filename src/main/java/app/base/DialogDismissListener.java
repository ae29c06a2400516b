/*
 * Dialog button listener that closes the dialog whatever button was pressed; decision is ignored.
 */
package app.base;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
  public DialogDismissListener() {}

  @Override
  public final void onClick(DialogInterface owner, int decision) {
    owner.dismiss();
  }
}
