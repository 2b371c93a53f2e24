package com.zalrilio.android.brusplit.ui.activities;

public interface InviteContactActivity_GeneratedInjector {
  void injectInviteContactActivity(InviteContactActivity activity);
}
