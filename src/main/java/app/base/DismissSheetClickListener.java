package app.base;

import android.view.View;

import com.zenmefen.edergi.ui.dialog.ConnectionErrorDialog;

public final class DismissSheetClickListener implements View.OnClickListener {
  public final ConnectionErrorDialog sheet;

  public DismissSheetClickListener(final ConnectionErrorDialog sheet) {
    this.sheet = sheet;
  }

  /**
   * The clicked view is ignored. Every click dismisses the same dialog.
   */
  @Override
  public final void onClick(View requestedBy) {
    sheet.dismiss();
  }
}
