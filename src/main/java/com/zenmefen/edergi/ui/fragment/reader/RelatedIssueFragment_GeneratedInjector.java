/*
 * Declares one method that takes a RelatedIssueFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.reader;

public interface RelatedIssueFragment_GeneratedInjector {
  void injectRelatedIssueFragment(RelatedIssueFragment relatedIssueFragment);
}
