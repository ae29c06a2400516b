/*
 * On click, reads the activity stored in Emag.foregroundActivity at that moment and, if it is a
 * HomeActivity, selects its secondary tab.
 */
package app.ui.callbacks;

import android.view.View;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;

/**
 * OnClickListener that selects the secondary tab of the foreground HomeActivity, if any.
 */
public final class ForegroundHomeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        BaseActivity activity = Emag.foregroundActivity;
        // instanceof is false for null, so no foreground activity or another activity type means
        // the click does nothing.
        HomeActivity homeActivity = activity instanceof HomeActivity
                ? (HomeActivity) activity : null;
        if (homeActivity != null) {
            homeActivity.selectSecondaryTab();
        }
    }
}
