package com.zalrilio.announcements.ui.activity;

import com.zalrilio.android.core.provider.HomeIntentProvider;

/**
 * Each static method sets one injected AnnouncementActivity field, storing the value without a null check.
 */
public final class AnnouncementActivity_MembersInjector {

  public static void injectHomeIntentProvider(AnnouncementActivity instance, HomeIntentProvider homeIntentProvider) {
    instance.homeIntentProvider = homeIntentProvider;
  }
}
