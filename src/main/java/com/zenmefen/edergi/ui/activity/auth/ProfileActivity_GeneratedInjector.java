/*
 * Declares a single method that accepts a ProfileActivity for member injection.
 */
package com.zenmefen.edergi.ui.activity.auth;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
