/*
 * Holds one static provide() that always returns true; the class cannot be instantiated.
 */
package com.zalrilio.announcements.ui.viewmodel;

public final class BaseAnnouncementViewModel_HiltModules$KeyModule {
  private BaseAnnouncementViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
