/*
 * Declares one method that takes a BookmarksFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.library;

public interface BookmarksFragment_GeneratedInjector {
  void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
