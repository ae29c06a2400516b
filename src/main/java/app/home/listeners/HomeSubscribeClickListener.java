/*
 * Navigates HomeActivity to the home fragment, passing no arguments, on every tap.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeSubscribeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeActivity.NavigationHelper.navigateTo(R.id.homeFragment, null);
    }
}
