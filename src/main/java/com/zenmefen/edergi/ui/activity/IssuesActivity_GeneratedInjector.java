/*
 * Declares a single method through which an IssuesActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface IssuesActivity_GeneratedInjector {
  void injectIssuesActivity(IssuesActivity issuesActivity);
}
