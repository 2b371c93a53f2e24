/*
 * Declares the one inject method that Hilt calls to fill an AnnouncementActivity.
 */
package com.zalrilio.announcements.ui.activity;

public interface AnnouncementActivity_GeneratedInjector {
  void inject(AnnouncementActivity announcementActivity);
}
