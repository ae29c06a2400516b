/*
 * Declares a single method through which a NewspaperHeadlinesActivity receives its injected
 * fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface NewspaperHeadlinesActivity_GeneratedInjector {
  void injectNewspaperHeadlinesActivity(NewspaperHeadlinesActivity newspaperHeadlinesActivity);
}
