/*
 * Declares one method that takes a SurveySerieFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface SurveySerieFragment_GeneratedInjector {
  void injectSurveySerieFragment(SurveySerieFragment surveySerieFragment);
}
