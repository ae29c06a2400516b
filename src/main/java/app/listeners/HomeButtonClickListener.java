/*
 * Every click clears the navigation back stack through HomeActivity.NavigationHelper; the clicked
 * view is ignored.
 */
package app.listeners;

import android.view.View;

import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeActivity.NavigationHelper.INSTANCE.clearBackStack();
    }
}
