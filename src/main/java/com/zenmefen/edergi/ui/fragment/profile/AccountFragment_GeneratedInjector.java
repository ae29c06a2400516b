/*
 * Declares one method that takes an AccountFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
