/*
 * Wraps a sheet dismissal as a no-argument Kotlin function, so it can be passed wherever a
 * Function0 callback is expected.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses the sheet.
 */
public final class DismissPromptAction implements Function0<Unit> {

  public final SubscriptionDialogFragment sheet;

  public DismissPromptAction(SubscriptionDialogFragment sheet) {
    this.sheet = sheet;
  }

  @Override
  public final Unit invoke() {
    sheet.dismiss();
    return Unit.INSTANCE;
  }
}
