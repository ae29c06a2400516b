/*
 * On click, clears the back stack through HomeActivity.NavigationHelper, just as action 0 of
 * HomeActionClickListener does.
 */
package app.ui.callbacks;

import android.view.View;

import com.zenmefen.edergi.ui.activity.HomeActivity;

/**
 * OnClickListener that clears the HomeActivity back stack.
 */
public final class HomeNavigationClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        HomeActivity activity = HomeActivity.instance;
        HomeActivity.NavigationHelper.clearBackStack();
    }
}
