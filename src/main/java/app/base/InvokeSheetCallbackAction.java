/*
 * Function0 that forwards to the sheet's onCloseCallback. The callback is read at call time, so
 * one set after construction still runs, and a null callback is skipped.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the sheet's optional callback.
 */
public final class InvokeSheetCallbackAction implements Function0<Unit> {
  public final SubscriptionDialogFragment sheet;

  public InvokeSheetCallbackAction(SubscriptionDialogFragment sheet) {
    this.sheet = sheet;
  }

  @Override
  public final Unit invoke() {
    Function0<Unit> callback = this.sheet.onCloseCallback;
    if (callback != null) {
      callback.invoke();
    }
    return Unit.INSTANCE;
  }
}
