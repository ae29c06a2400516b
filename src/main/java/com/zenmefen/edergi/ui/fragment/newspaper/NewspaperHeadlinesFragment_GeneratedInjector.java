/*
 * Declares one method that takes a NewspaperHeadlinesFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.newspaper;

public interface NewspaperHeadlinesFragment_GeneratedInjector {
  void injectNewspaperHeadlinesFragment(NewspaperHeadlinesFragment newspaperHeadlinesFragment);
}
