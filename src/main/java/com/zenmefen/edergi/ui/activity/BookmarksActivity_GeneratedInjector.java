/*
 * Declares a single method through which a BookmarksActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface BookmarksActivity_GeneratedInjector {
  void injectBookmarksActivity(BookmarksActivity bookmarksActivity);
}
