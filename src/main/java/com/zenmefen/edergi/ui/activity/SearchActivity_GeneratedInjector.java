/*
 * Declares the one method through which a SearchActivity receives injected members.
 */
package com.zenmefen.edergi.ui.activity;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
