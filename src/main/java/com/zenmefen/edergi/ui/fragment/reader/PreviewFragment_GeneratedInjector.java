/*
 * Declares the one method that injects dependencies into a PreviewFragment.
 */
package com.zenmefen.edergi.ui.fragment.reader;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
