/*
 * Interface the component implements to fill in a NotificationsActivity's fields.
 */
package com.zalrilio.notification.ui.activity;

public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
