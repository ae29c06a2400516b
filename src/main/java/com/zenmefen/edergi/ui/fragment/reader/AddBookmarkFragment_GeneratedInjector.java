/*
 * Declares one method that takes an AddBookmarkFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.reader;

public interface AddBookmarkFragment_GeneratedInjector {
  void injectAddBookmarkFragment(AddBookmarkFragment addBookmarkFragment);
}
