/*
 * Declares the single method a component implements to inject FeedbackFragment.
 */
package com.zenmefen.edergi.ui.fragment.setting;

public interface FeedbackFragment_GeneratedInjector {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
