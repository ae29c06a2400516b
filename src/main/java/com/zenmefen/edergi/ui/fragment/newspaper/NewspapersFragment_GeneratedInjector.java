/*
 * Declares one method that takes a NewspapersFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.newspaper;

public interface NewspapersFragment_GeneratedInjector {
  void injectNewspapersFragment(NewspapersFragment newspapersFragment);
}
