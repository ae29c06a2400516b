/*
 * Declares a single method through which an ActivePromotionsActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface ActivePromotionsActivity_GeneratedInjector {
  void injectActivePromotionsActivity(ActivePromotionsActivity activePromotionsActivity);
}
