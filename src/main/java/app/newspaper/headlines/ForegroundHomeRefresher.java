/*
 * Kotlin no-argument callback that switches the app's foreground activity to its secondary tab
 * when that activity is the home screen, and otherwise does nothing.
 */
package app.newspaper.headlines;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForegroundHomeRefresher implements Function0 {
    @Override
    public final Object invoke() {
        BaseActivity base = Emag.foregroundActivity;
        // Any other activity type, or no foreground activity, gives null, and the tab switch is
        // skipped.
        HomeActivity home = (base instanceof HomeActivity) ? (HomeActivity) base : null;
        if (home != null) {
            home.selectSecondaryTab();
        }
        return Unit.INSTANCE;
    }
}
