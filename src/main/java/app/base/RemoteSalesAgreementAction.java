/*
 * One-argument Kotlin function that holds a user and an agreement dialog fragment. When called, it
 * hands both, plus its string argument, to RemoteSalesAgreementDialogFragment.showAgreement.
 */
package app.base;

import com.zenmefen.edergi.data.model.entity.auth.User;
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment;

import kotlin.jvm.functions.Function1;

public final class RemoteSalesAgreementAction implements Function1 {
  public final User user;
  public final RemoteSalesAgreementDialogFragment fragment;

  public RemoteSalesAgreementAction(
      User user,
      RemoteSalesAgreementDialogFragment fragment
  ) {
    this.user = user;
    this.fragment = fragment;
  }

  /**
   * The argument must be a String or the cast throws. Unit is returned.
   */
  @Override
  public final Object invoke(Object callbackArg) {
    // The static call takes the user first, then the fragment, then the argument.
    RemoteSalesAgreementDialogFragment.showAgreement(this.user, fragment, (String) callbackArg);
    return kotlin.Unit.INSTANCE;
  }
}
