/*
 * Declares a single method through which a PreviewActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface PreviewActivity_GeneratedInjector {
  void injectPreviewActivity(PreviewActivity previewActivity);
}
