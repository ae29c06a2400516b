/*
 * Declares one method that takes an ArticleDetailFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.article;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
