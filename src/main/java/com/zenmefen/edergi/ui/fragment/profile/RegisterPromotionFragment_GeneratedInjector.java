/*
 * Declares one method that takes a RegisterPromotionFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface RegisterPromotionFragment_GeneratedInjector {
  void injectRegisterPromotionFragment(RegisterPromotionFragment registerPromotionFragment);
}
