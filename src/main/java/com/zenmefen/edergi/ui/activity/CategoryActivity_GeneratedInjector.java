/*
 * Declares a single method through which a CategoryActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
