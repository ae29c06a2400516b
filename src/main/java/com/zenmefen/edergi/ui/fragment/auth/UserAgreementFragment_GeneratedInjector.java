/*
 * Declares one method that takes a UserAgreementFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.auth;

public interface UserAgreementFragment_GeneratedInjector {
  void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment);
}
