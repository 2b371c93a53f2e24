/*
 * Declares the one inject method that Hilt calls to fill an AbstractAuthAnnouncementFragment.
 */
package com.zalrilio.announcements.section;

public interface AbstractAuthAnnouncementFragment_GeneratedInjector {
  void inject(AbstractAuthAnnouncementFragment abstractAuthAnnouncementFragment);
}
