/*
 * Declares one method that takes a RemoteSalesAgreementDialogFragment so its members can be
 * injected.
 */
package com.zenmefen.edergi.ui.dialog;

public interface RemoteSalesAgreementDialogFragment_GeneratedInjector {
  void injectRemoteSalesAgreementDialogFragment(
      RemoteSalesAgreementDialogFragment remoteSalesAgreementDialogFragment);
}
