/*
 * Static-only helper that stores the given landing intent provider in the activity's
 * landingIntentProvider field, overwriting any earlier value.
 */
package com.zalrilio.android.recover_atm.ui.activities;

import com.zalrilio.android.security.session.ui.LandingIntentProvider;

public final class RecoverTokenAtmActivity_MembersInjector {
  private RecoverTokenAtmActivity_MembersInjector() {
  }

  public static void injectLandingIntentProvider(RecoverTokenAtmActivity instance, LandingIntentProvider landingIntentProvider) {
    instance.landingIntentProvider = landingIntentProvider;
  }
}
