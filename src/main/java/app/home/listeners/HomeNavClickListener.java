/*
 * Kind 0 clears HomeActivity's back stack. Kind 1 and every other value navigate to the home
 * fragment with no arguments, so only kind 0 behaves differently.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int kind;

    public HomeNavClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeActivity.NavigationHelper.clearBackStack();
                return;
            // Case 1 and the default branch do exactly the same thing.
            case 1:
                HomeActivity.NavigationHelper.navigateTo(R.id.homeFragment, null);
                return;
            default:
                HomeActivity.NavigationHelper.navigateTo(R.id.homeFragment, null);
                return;
        }
    }
}
