/*
 * Declares the one inject method that Hilt calls to fill an AbstractAnnouncementActivity.
 */
package com.zalrilio.announcements.section;

public interface AbstractAnnouncementActivity_GeneratedInjector {
  void inject(AbstractAnnouncementActivity abstractAnnouncementActivity);
}
