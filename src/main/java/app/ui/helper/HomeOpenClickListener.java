/*
 * Click handler that clears the HomeActivity navigation back stack through NavigationHelper;
 * nothing is read from the clicked view.
 */
package app.ui.helper;

import android.view.View;

import com.zenmefen.edergi.ui.activity.HomeActivity;

/**
 * Home open click listener
 */
public final class HomeOpenClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        HomeActivity.NavigationHelper.clearBackStack();
    }
}
