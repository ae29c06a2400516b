/*
 * Declares one method that takes a PageCropFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.reader;

public interface PageCropFragment_GeneratedInjector {
  void injectPageCropFragment(PageCropFragment pageCropFragment);
}
