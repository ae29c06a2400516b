/*
 * Declares a single method through which a PageCropActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface PageCropActivity_GeneratedInjector {
  void injectPageCropActivity(PageCropActivity pageCropActivity);
}
