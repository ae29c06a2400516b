/*
 * Click handler that navigates the home screen to the more destination without arguments, whatever
 * view was clicked.
 */
package app.lottery.ui;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeShortcutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeActivity.NavigationHelper.navigateTo(R.id.more, null);
    }
}
