/*
 * Click listener that closes a subscription sheet and then retries connectivity: it fires a
 * connection event and then asks whether the device is online. When online it runs the sheet's
 * completionCallback, if one is set; when offline it shows a warning snackbar instead.
 */
package app.base;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.managers.ConnectionManager;
import com.zenmefen.edergi.managers.SnackBarManager;
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectivityRetryClickListener implements View.OnClickListener {
  public final SubscriptionDialogFragment sheet;

  public ConnectivityRetryClickListener(final SubscriptionDialogFragment sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View requestedBy) {
    // Dismissal comes first, so the sheet closes whichever branch follows.
    this.sheet.dismiss();
    ConnectionManager manager = ConnectionManager.INSTANCE;
    manager.fireConnectionEvent();
    if (manager.isConnectedToInternet()) {
      Function0<Unit> ender = this.sheet.completionCallback;
      if (ender != null) {
        ender.invoke();
      }
    } else {
      SnackBarManager.INSTANCE.show(
          R.color.snackbar_warning,
          app.startup2.StartupHelper.nq()
      );
    }
  }
}
