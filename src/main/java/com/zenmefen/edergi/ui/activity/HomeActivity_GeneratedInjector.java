/*
 * Declares one method that takes a HomeActivity for member injection.
 */
package com.zenmefen.edergi.ui.activity;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
