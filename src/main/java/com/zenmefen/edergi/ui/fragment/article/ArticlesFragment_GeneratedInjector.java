/*
 * Declares one method that takes an ArticlesFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.article;

public interface ArticlesFragment_GeneratedInjector {
  void injectArticlesFragment(ArticlesFragment articlesFragment);
}
