package com.zenmefen.edergi.ui.fragment.lottery;

/**
 * Implementations fill the injectable members of the given SuccessfulDialogFragment.
 */
public interface SuccessfulDialogFragment_GeneratedInjector {
  void injectSuccessfulDialogFragment(SuccessfulDialogFragment successfulDialogFragment);
}
