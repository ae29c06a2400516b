/*
 * Switches to HomeActivity's secondary tab when the foreground activity is a HomeActivity, and
 * does nothing when it is another activity or null. It returns Unit so it fits Kotlin Function0
 * callers.
 */
package app.home.listeners;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForegroundHomeCallback implements Function0 {
    @Override
    public final Object invoke() {
        BaseActivity foregroundActivity = Emag.foregroundActivity;
        HomeActivity homeActivity = foregroundActivity instanceof HomeActivity ? (HomeActivity) foregroundActivity : null;
        if (homeActivity != null) {
            homeActivity.selectSecondaryTab();
        }
        return Unit.INSTANCE;
    }
}
