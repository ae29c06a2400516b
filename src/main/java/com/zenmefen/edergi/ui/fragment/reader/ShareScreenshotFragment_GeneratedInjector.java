/*
 * Declares one method that takes a ShareScreenshotFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.reader;

public interface ShareScreenshotFragment_GeneratedInjector {
  void injectShareScreenshotFragment(ShareScreenshotFragment shareScreenshotFragment);
}
