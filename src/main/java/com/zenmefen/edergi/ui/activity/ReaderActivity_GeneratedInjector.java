/*
 * Declares a single method through which a ReaderActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface ReaderActivity_GeneratedInjector {
  void injectReaderActivity(ReaderActivity readerActivity);
}
