/*
 * Declares a single method through which an ArticleDetailActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
