/*
 * View click listener that only dismisses the held SubscriptionDialogFragment; the clicked view is
 * ignored and no callback runs afterwards.
 */
package app.base;

import android.view.View;

import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment;

public final class DismissSheetClickListener implements View.OnClickListener {
  public final SubscriptionDialogFragment sheet;

  public DismissSheetClickListener(final SubscriptionDialogFragment sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View requestedBy) {
    sheet.dismiss();
  }
}
