/*
 * Declares the one method that injects dependencies into a DocumentFragment.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface DocumentFragment_GeneratedInjector {
  void injectDocumentFragment(DocumentFragment documentFragment);
}
