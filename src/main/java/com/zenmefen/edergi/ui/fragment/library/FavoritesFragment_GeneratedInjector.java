/*
 * Declares one method that takes a FavoritesFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.library;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
