/*
 * Function0 that switches a foreground HomeActivity to its secondary tab, then returns Unit.
 */
package app.base;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Calls into the home activity if it is in the foreground
public final class ShowHomeMenuAction implements Function0<Unit> {
  public ShowHomeMenuAction() {}

  @Override
  public final Unit invoke() {
    Emag.Companion.getClass();
    BaseActivity activity = Emag.foregroundActivity;
    HomeActivity homeActivity;
    // instanceof is false for null and for any other activity type, so both cases end with
    // homeActivity null and nothing happens.
    if (activity instanceof HomeActivity) {
      homeActivity = (HomeActivity) activity;
    } else {
      homeActivity = null;
    }
    if (homeActivity != null) {
      homeActivity.selectSecondaryTab();
    }
    return Unit.INSTANCE;
  }
}
