/*
 * Click listener that dismisses a CallbackDialogFragment and then runs its actionCallback, so the
 * callback fires after the dialog is closed.
 */
package app.base;

import android.view.View;

import app.profile.listeners.DismissAction;

public final class DismissSheetInvokeListener implements View.OnClickListener {
  public final CallbackDialogFragment sheet;

  public DismissSheetInvokeListener(final CallbackDialogFragment sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View requestedBy) {
    CallbackDialogFragment sheet = this.sheet;
    sheet.dismiss();
    DismissAction callback = sheet.actionCallback;
    // With a null callback, the click only dismisses.
    if (callback != null) {
      callback.invoke();
    }
  }
}
