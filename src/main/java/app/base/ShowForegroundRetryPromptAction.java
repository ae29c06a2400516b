/*
 * Function0 that pairs the hgq() title with the avx() message, the same texts
 * ShowForegroundPromptAction uses; the static foreground activity is read once.
 */
package app.base;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows an alert on the foreground activity, if any.
 */
public final class ShowForegroundRetryPromptAction implements Function0<Unit> {
  public ShowForegroundRetryPromptAction() {}

  @Override
  public final Unit invoke() {
    Emag.Companion.getClass();
    BaseActivity activity = Emag.foregroundActivity;
    // Null when no activity is in front, and then no alert is shown.
    if (activity != null) {
      activity.showAlertDialog(
          app.startup2.StartupHelper.hgq(),
          app.startup2.StartupHelper.avx()
      );
    }
    return Unit.INSTANCE;
  }
}
