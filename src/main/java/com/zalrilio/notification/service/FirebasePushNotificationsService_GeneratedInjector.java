/*
 * Interface the component implements to fill in the push service's fields.
 */
package com.zalrilio.notification.service;

public interface FirebasePushNotificationsService_GeneratedInjector {
  void injectService(FirebasePushNotificationsService firebasePushNotificationsService);
}
