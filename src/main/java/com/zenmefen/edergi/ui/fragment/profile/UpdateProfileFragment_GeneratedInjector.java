/*
 * Declares one method that takes an UpdateProfileFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface UpdateProfileFragment_GeneratedInjector {
  void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment);
}
