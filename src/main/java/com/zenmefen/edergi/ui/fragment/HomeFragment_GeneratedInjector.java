/*
 * Declares a single method that accepts a HomeFragment for member injection.
 */
package com.zenmefen.edergi.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
