/*
 * Click handler whose fixed action code chooses between opening the newspaper headlines screen and
 * clearing the home back stack.
 */
package app.newspaper.headlines;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int clickAction;

    public HomeMenuClickListener(int action) {
        this.clickAction = action;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity home = HomeActivity.instance;
        // Code 0 clears the back stack; any other code, such as 1, navigates to headlines.
        if (this.clickAction != 0) {
            HomeActivity.Companion.navigateTo(R.id.newspaperHeadlinesFragment, null);
        } else {
            HomeActivity.Companion.clearBackStack();
        }
    }
}
