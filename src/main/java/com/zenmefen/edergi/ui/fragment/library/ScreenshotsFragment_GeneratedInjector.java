/*
 * Declares one method that takes a ScreenshotsFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.library;

public interface ScreenshotsFragment_GeneratedInjector {
  void injectScreenshotsFragment(ScreenshotsFragment screenshotsFragment);
}
