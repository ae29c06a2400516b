/*
 * Declares one method that takes a SearchFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.home;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
