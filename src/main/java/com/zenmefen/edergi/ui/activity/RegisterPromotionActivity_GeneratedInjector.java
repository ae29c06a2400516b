/*
 * Declares a single method through which a RegisterPromotionActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface RegisterPromotionActivity_GeneratedInjector {
  void injectRegisterPromotionActivity(RegisterPromotionActivity registerPromotionActivity);
}
