/*
 * Declares a single method that accepts a SettingsActivity for member injection.
 */
package com.zenmefen.edergi.ui.activity.auth;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
