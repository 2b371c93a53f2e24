/*
 * Interface the component implements to fill in a NotificationsFragment's fields.
 */
package com.zalrilio.notification.ui.fragment;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
