/*
 * Function0 showing the hgq() title with the uol() message, step for step like
 * ShowForegroundAlternatePromptAction.
 */
package app.base;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shows an alert on the foreground activity, if any
public final class ShowForegroundAlternateRetryPromptAction implements Function0<Unit> {
  public ShowForegroundAlternateRetryPromptAction() {}

  @Override
  public final Unit invoke() {
    Emag.Companion.getClass();
    // Copied into a local, so a foreground change between check and call cannot swap in null.
    BaseActivity current = Emag.foregroundActivity;
    if (current != null) {
      current.showAlertDialog(
          app.startup2.StartupHelper.hgq(),
          app.startup2.StartupHelper.uol()
      );
    }
    return Unit.INSTANCE;
  }
}
