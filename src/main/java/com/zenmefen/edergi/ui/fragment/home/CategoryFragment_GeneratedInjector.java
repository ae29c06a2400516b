/*
 * Declares one method that takes a CategoryFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.home;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
