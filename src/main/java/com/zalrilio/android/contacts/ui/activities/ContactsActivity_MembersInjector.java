/*
 * Static-only class with two setters that assign the look-up intent provider and the alias bottom
 * sheet provider to a ContactsActivity. Each only assigns, with no null check, so a repeated call
 * replaces the field.
 */
package com.zalrilio.android.contacts.ui.activities;

import com.zalrilio.android.contacts.models.LookUpParams;
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider;
import com.zalrilio.android.core.provider.IntentProvider;

public final class ContactsActivity_MembersInjector {
  private ContactsActivity_MembersInjector() {
  }

  /**
   * The provider is typed on LookUpParams, so it builds intents from look-up parameters.
   */
  public static void injectLookUpIntentProvider(ContactsActivity instance,
      IntentProvider<LookUpParams> lookUpIntentProvider) {
    instance.lookUpIntentProvider = lookUpIntentProvider;
  }

  public static void injectAliasBottomSheetProvider(ContactsActivity instance,
      AliasBottomSheetProvider aliasBottomSheetProvider) {
    instance.aliasBottomSheetProvider = aliasBottomSheetProvider;
  }
}
