/*
 * Declares the one inject method that Hilt calls to fill an AbstractAuthAnnouncementActivity.
 */
package com.zalrilio.announcements.section;

public interface AbstractAuthAnnouncementActivity_GeneratedInjector {
  void inject(AbstractAuthAnnouncementActivity abstractAuthAnnouncementActivity);
}
