/*
 * Declares a single method that accepts a NotificationActivity for member injection.
 */
package com.zenmefen.edergi.ui.activity.auth;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
