/*
 * Navigates according to kind. Kind 0 opens the magazine fragment with no arguments, and any other
 * value clears HomeActivity's back stack through the navigation helper.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final int kind;

    public HomeDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeActivity.NavigationHelper.navigateTo(R.id.magazineFragment, null);
                return;
            // Every nonzero kind ends here, negative values included.
            default:
                HomeActivity.NavigationHelper.clearBackStack();
                return;
        }
    }
}
