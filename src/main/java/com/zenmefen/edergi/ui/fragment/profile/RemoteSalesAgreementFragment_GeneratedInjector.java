/*
 * Declares the one method that injects dependencies into a RemoteSalesAgreementFragment.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface RemoteSalesAgreementFragment_GeneratedInjector {
  void injectRemoteSalesAgreementFragment(RemoteSalesAgreementFragment remoteSalesAgreementFragment);
}
