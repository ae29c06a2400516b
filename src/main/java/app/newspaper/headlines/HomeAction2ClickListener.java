package app.newspaper.headlines;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

/**
 * Navigates to a fixed home destination that differs from HomeActionClickListener's.
 */
public final class HomeAction2ClickListener implements View.OnClickListener {
    public HomeAction2ClickListener() {}

    @Override
    public final void onClick(View view) {
        HomeActivity home = HomeActivity.instance;
        HomeActivity.Companion.navigateTo(R.id.searchFragment, null);
    }
}
