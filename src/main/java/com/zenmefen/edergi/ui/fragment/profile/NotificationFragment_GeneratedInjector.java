/*
 * Declares one method that takes a NotificationFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.profile;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
