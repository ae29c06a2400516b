/*
 * Declares a single method through which a FavoritesActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface FavoritesActivity_GeneratedInjector {
  void injectFavoritesActivity(FavoritesActivity favoritesActivity);
}
