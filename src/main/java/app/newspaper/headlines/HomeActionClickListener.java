/*
 * Click handler that navigates the home activity to the newspaper headlines screen with no
 * arguments. It goes through HomeActivity's companion, so it keeps no per-screen state.
 */
package app.newspaper.headlines;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeActionClickListener implements View.OnClickListener {
    public HomeActionClickListener() {}

    @Override
    public final void onClick(View view) {
        HomeActivity home = HomeActivity.instance;
        HomeActivity.Companion.navigateTo(R.id.newspaperHeadlinesFragment, null);
    }
}
