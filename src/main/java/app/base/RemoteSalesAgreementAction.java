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
   * The argument must be a String or the cast throws. The helper's result is returned unchanged.
   */
  @Override
  public final Object invoke(Object callbackArg) {
    return RemoteSalesAgreementDialogFragment.applyAgreementText(this.user, fragment, (String) callbackArg);
  }
}
