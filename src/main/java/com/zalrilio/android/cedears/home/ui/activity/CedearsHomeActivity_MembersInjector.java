/*
 * Static-only class with one setter that assigns the given announcement behaviour provider to the
 * activity's field, unchecked and overwriting any earlier value.
 */
package com.zalrilio.android.cedears.home.ui.activity;

import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider;

public final class CedearsHomeActivity_MembersInjector {
  private CedearsHomeActivity_MembersInjector() {}

  public static void injectAnnouncementBehaviorProvider(CedearsHomeActivity instance,
      AnnouncementBehaviorProvider announcementBehaviorProvider) {
    instance.announcementBehaviorProvider = announcementBehaviorProvider;
  }
}
