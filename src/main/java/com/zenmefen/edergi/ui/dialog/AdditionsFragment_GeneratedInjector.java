/*
 * Declares one method that takes an AdditionsFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.dialog;

public interface AdditionsFragment_GeneratedInjector {
  void injectAdditionsFragment(AdditionsFragment additionsFragment);
}
