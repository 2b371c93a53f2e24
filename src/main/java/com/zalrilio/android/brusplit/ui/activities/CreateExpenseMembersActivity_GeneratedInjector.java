package com.zalrilio.android.brusplit.ui.activities;

/**
 * Entry point for field injection into a CreateExpenseMembersActivity instance.
 */
public interface CreateExpenseMembersActivity_GeneratedInjector {
  void injectCreateExpenseMembersActivity(CreateExpenseMembersActivity createExpenseMembersActivity);
}
