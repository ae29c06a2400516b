/*
 * Handles one of two navigation clicks chosen at construction: clearing the home back stack, or
 * switching to the home screen's primary tab.
 */
package app.profile.listeners;

import android.view.View;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeNavigationClickListener implements View.OnClickListener {

    public final int action;

    public HomeNavigationClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 clears the back stack. Every other value selects the primary tab.
        switch (this.action) {
            case 0:
                HomeActivity.NavigationHelper.clearBackStack();
                break;
            default:
                BaseActivity activity = Emag.foregroundActivity;
                HomeActivity homeActivity = null;
                // The instanceof test is also false when no activity is in the foreground. The
                // click then does nothing, instead of failing.
                if (activity instanceof HomeActivity) {
                    homeActivity = (HomeActivity) activity;
                }
                if (homeActivity != null) {
                    homeActivity.selectPrimaryTab();
                }
                break;
        }
    }
}
