/*
 * Writes a landing intent provider into RecoverNewPinActivity's landingIntentProvider field
 * through a single static method.
 */
package com.zalrilio.android.recover_selfie.presentation.new_pin.view;

import com.zalrilio.android.security.session.ui.LandingIntentProvider;

public final class RecoverNewPinActivity_MembersInjector {

  public static void injectLandingIntentProvider(RecoverNewPinActivity instance, LandingIntentProvider landingIntentProvider) {
    instance.landingIntentProvider = landingIntentProvider;
  }
}
