/*
 * Declares a single method that accepts a UserAgreementActivity for member injection.
 */
package com.zenmefen.edergi.ui.activity.auth;

public interface UserAgreementActivity_GeneratedInjector {
  void injectUserAgreementActivity(UserAgreementActivity userAgreementActivity);
}
