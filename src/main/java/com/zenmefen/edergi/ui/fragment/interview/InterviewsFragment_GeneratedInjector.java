/*
 * Declares one method that takes an InterviewsFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.interview;

public interface InterviewsFragment_GeneratedInjector {
  void injectInterviewsFragment(InterviewsFragment interviewsFragment);
}
