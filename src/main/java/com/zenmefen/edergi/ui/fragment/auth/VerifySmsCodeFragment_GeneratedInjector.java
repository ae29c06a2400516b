/*
 * Declares one method that takes a VerifySmsCodeFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.auth;

public interface VerifySmsCodeFragment_GeneratedInjector {
  void injectVerifySmsCodeFragment(VerifySmsCodeFragment verifySmsCodeFragment);
}
