/*
 * Declares one method that takes a ReaderFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.reader;

public interface ReaderFragment_GeneratedInjector {
  void injectReaderFragment(ReaderFragment readerFragment);
}
