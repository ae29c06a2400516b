/*
 * Function0 that opens a fresh subscription sheet from an AdditionsFragment, wired so that closing
 * it triggers the confirm alert of ShowConfirmDialogAction.
 */
package app.base;

import com.zenmefen.edergi.ui.dialog.AdditionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPromptSheetAction implements Function0<Unit> {
  public final AdditionsFragment fragment;

  public ShowPromptSheetAction(AdditionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    SubscriptionDialogFragment sheet = new SubscriptionDialogFragment();
    AdditionsFragment owner = this.fragment;
    // Set before show, so the callback is in place however early the sheet closes; requireActivity
    // throws if the fragment is detached.
    sheet.onCloseCallback = new ShowConfirmDialogAction(sheet, owner);
    sheet.show(owner.requireActivity().getSupportFragmentManager(), app.startup2.StartupHelper.gqj());
    return Unit.INSTANCE;
  }
}
