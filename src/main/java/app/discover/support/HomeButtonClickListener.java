/*
 * Each click, from whichever view it comes, clears the home back stack via
 * HomeActivity.Companion.clearBackStack.
 */
package app.discover.support;

import android.view.View;

import com.zenmefen.edergi.ui.activity.HomeActivity;

public final class HomeButtonClickListener
implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        HomeActivity instance = HomeActivity.instance;
        HomeActivity.Companion.clearBackStack();
    }
}
