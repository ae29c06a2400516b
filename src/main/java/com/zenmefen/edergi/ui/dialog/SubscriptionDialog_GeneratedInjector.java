/*
 * Declares one method that takes a SubscriptionDialog so its members can be injected.
 */
package com.zenmefen.edergi.ui.dialog;

public interface SubscriptionDialog_GeneratedInjector {
  void injectSubscriptionDialog(SubscriptionDialog subscriptionDialog);
}
