/*
 * Declares one method that takes an IssuesFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.home;

public interface IssuesFragment_GeneratedInjector {
  void injectIssuesFragment(IssuesFragment issuesFragment);
}
