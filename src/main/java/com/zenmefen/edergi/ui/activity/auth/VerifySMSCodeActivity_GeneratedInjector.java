/*
 * Declares a single method that accepts a VerifySMSCodeActivity for member injection.
 */
package com.zenmefen.edergi.ui.activity.auth;

public interface VerifySMSCodeActivity_GeneratedInjector {
  void injectVerifySMSCodeActivity(VerifySMSCodeActivity verifySMSCodeActivity);
}
