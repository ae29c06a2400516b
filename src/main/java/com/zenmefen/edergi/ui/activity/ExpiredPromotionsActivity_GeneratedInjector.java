/*
 * Declares a single method through which an ExpiredPromotionsActivity receives its injected
 * fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface ExpiredPromotionsActivity_GeneratedInjector {
  void injectExpiredPromotionsActivity(ExpiredPromotionsActivity expiredPromotionsActivity);
}
