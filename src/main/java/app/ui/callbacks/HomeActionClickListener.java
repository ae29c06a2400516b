/*
 * On click, calls HomeActivity.NavigationHelper: action 0 clears the back stack, and any other
 * value navigates to the horoscope list destination.
 */
package app.ui.callbacks;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

/**
 * OnClickListener that calls HomeActivity.NavigationHelper based on the action field.
 * action=0: clearBackStack, otherwise: navigateTo a fixed destination.
 */
public final class HomeActionClickListener implements View.OnClickListener {

    public final int action;

    public HomeActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeActivity activity = HomeActivity.instance;
                HomeActivity.NavigationHelper.clearBackStack();
                break;
            }
            default: {
                HomeActivity activity = HomeActivity.instance;
                // The null second argument passes no extra arguments to the destination.
                HomeActivity.NavigationHelper.navigateTo(R.id.horoscopeListFragment, null);
                break;
            }
        }
    }
}
