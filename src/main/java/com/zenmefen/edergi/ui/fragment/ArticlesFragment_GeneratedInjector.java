/*
 * Declares a single method that accepts an ArticlesFragment for member injection.
 */
package com.zenmefen.edergi.ui.fragment;

public interface ArticlesFragment_GeneratedInjector {
  void injectArticlesFragment(ArticlesFragment articlesFragment);
}
