/*
 * Click handler that clears the home screen's navigation back stack; the clicked view is ignored.
 */
package app.lottery.ui;

import android.view.View;

import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeNavigateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeActivity.NavigationHelper.clearBackStack();
    }
}
