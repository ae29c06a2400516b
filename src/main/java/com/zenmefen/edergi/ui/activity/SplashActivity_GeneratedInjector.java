/*
 * Declares the one method that injects dependencies into a SplashActivity.
 */
package com.zenmefen.edergi.ui.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
