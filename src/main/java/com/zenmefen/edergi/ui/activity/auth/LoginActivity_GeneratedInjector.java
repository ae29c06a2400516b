/*
 * Declares a single method that accepts a LoginActivity for member injection.
 */
package com.zenmefen.edergi.ui.activity.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
