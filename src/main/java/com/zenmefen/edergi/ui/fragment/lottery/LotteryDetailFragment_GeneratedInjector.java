/*
 * Declares one method that takes a LotteryDetailFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.lottery;

public interface LotteryDetailFragment_GeneratedInjector {
  void injectLotteryDetailFragment(LotteryDetailFragment lotteryDetailFragment);
}
