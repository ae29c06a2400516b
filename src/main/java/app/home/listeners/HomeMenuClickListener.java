/*
 * Clears HomeActivity's back stack through its navigation helper on each tap.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeActivity.NavigationHelper.clearBackStack();
    }
}
