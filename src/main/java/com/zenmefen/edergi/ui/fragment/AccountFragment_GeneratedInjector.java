/*
 * Declares a single method that accepts an AccountFragment for member injection.
 */
package com.zenmefen.edergi.ui.fragment;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
