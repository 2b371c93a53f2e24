package com.zalrilio.android.brusplit.ui.activities;

/**
 * Entry point for field injection into a DeleteGroupActivity instance.
 */
public interface DeleteGroupActivity_GeneratedInjector {
  void injectDeleteGroupActivity(DeleteGroupActivity deleteGroupActivity);
}
