/*
 * Declares one injection method for SuccessfulDialogFragment and also inherits
 * SuccessfulDialogComponent.
 */
package com.zenmefen.edergi.ui.fragment.lottery;

public interface SuccessfulDialogFragment_GeneratedInjector extends app.lottery.ui.SuccessfulDialogComponent {
  void injectSuccessfulDialogFragment(SuccessfulDialogFragment successfulDialogFragment);
}
