package com.zenmefen.edergi.ui.activity;

/**
 * Declares one method that takes a StartupActivity for member injection.
 */
public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
