/*
 * Closes a PopUpDialogFragment, then moves HomeActivity to its secondary tab if a HomeActivity is
 * in the foreground. The dialog is always dismissed first, so when another activity is in front
 * the tap only closes the dialog.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeDialogDismissClickListener implements View.OnClickListener {
    public final PopUpDialogFragment dialog;

    public HomeDialogDismissClickListener(PopUpDialogFragment popUpDialogFragment) {
        this.dialog = popUpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BaseActivity foregroundActivity = Emag.foregroundActivity;
        HomeActivity homeActivity = foregroundActivity instanceof HomeActivity ? (HomeActivity) foregroundActivity : null;
        if (homeActivity != null) {
            homeActivity.selectSecondaryTab();
        }
    }
}
