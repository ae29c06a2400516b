/*
 * Function0 that alerts on the current foreground activity with the hgq() title and the avx()
 * message; Unit is returned either way.
 */
package app.base;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shows an alert on the foreground activity, if any
public final class ShowForegroundPromptAction implements Function0<Unit> {
  public ShowForegroundPromptAction() {}

  @Override
  public final Unit invoke() {
    Emag.Companion.getClass();
    // The local copy keeps the null check and the call on one activity.
    BaseActivity activity = Emag.foregroundActivity;
    if (activity != null) {
      activity.showAlertDialog(
          app.startup2.StartupHelper.hgq(),
          app.startup2.StartupHelper.avx()
      );
    }
    return Unit.INSTANCE;
  }
}
