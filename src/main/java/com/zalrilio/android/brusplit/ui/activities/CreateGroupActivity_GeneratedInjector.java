package com.zalrilio.android.brusplit.ui.activities;

/**
 * Entry point for field injection into a CreateGroupActivity instance.
 */
public interface CreateGroupActivity_GeneratedInjector {
  void injectCreateGroupActivity(CreateGroupActivity createGroupActivity);
}
