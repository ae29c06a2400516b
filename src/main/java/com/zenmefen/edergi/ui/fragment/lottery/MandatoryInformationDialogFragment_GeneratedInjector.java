/*
 * Declares one method that takes a MandatoryInformationDialogFragment for injection, and inherits
 * everything InjectedComponentHost declares.
 */
package com.zenmefen.edergi.ui.fragment.lottery;

public interface MandatoryInformationDialogFragment_GeneratedInjector extends app.lottery.ui.InjectedComponentHost {
  void injectMandatoryInformationDialogFragment(
      MandatoryInformationDialogFragment mandatoryInformationDialogFragment);
}
