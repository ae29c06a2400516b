/*
 * Closes a subscription sheet and then shows a plain alert on the fragment's context, with title,
 * message and neutral button text from StartupHelper. ShowPromptSheetAction sets it as the sheet's
 * onCloseCallback.
 */
package app.base;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zenmefen.edergi.ui.dialog.AdditionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowConfirmDialogAction implements Function0<Unit> {
  public final SubscriptionDialogFragment sheet;
  public final AdditionsFragment fragment;

  public ShowConfirmDialogAction(SubscriptionDialogFragment sheet, AdditionsFragment fragment) {
    this.sheet = sheet;
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    this.sheet.dismiss();
    String title = app.startup2.StartupHelper.ubp();
    String message = app.startup2.StartupHelper.gwm();
    // requireContext throws IllegalStateException if the fragment is not attached.
    Context context = this.fragment.requireContext();
    AlertDialog.Builder prompt = new AlertDialog.Builder(context).setTitle(title);
    prompt.setMessage(message);
    // The neutral button only dismisses the alert.
    prompt.setNeutralButton(app.startup2.StartupHelper.yri(), new DialogDismissListener());
    prompt.create().show();
    return Unit.INSTANCE;
  }
}
