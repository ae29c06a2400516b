/*
 * Declares one method that takes a JoinTheLotteryDialogFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.lottery;

public interface JoinTheLotteryDialogFragment_GeneratedInjector {
  void injectJoinTheLotteryDialogFragment(
      JoinTheLotteryDialogFragment joinTheLotteryDialogFragment);
}
