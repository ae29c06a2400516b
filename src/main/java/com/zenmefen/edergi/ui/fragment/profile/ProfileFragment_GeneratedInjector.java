/*
 * Declares one method that takes a ProfileFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
