/*
 * Declares one method that takes a HomeFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
