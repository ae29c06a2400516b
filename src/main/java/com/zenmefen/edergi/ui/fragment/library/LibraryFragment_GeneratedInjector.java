/*
 * Declares one method that takes a LibraryFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.library;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
