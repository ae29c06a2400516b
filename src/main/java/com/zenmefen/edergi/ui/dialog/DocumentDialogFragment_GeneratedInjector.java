/*
 * Declares one method that takes a DocumentDialogFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.dialog;

public interface DocumentDialogFragment_GeneratedInjector {
  void injectDocumentDialogFragment(DocumentDialogFragment documentDialogFragment);
}
