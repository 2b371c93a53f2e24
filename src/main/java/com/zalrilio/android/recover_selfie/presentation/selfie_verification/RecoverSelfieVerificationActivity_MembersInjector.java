/*
 * Writes a landing intent provider into the landingIntentProvider field of
 * RecoverSelfieVerificationActivity through one static method.
 */
package com.zalrilio.android.recover_selfie.presentation.selfie_verification;

import com.zalrilio.android.security.session.ui.LandingIntentProvider;

public final class RecoverSelfieVerificationActivity_MembersInjector {

  public static void injectLandingIntentProvider(RecoverSelfieVerificationActivity instance, LandingIntentProvider landingIntentProvider) {
    instance.landingIntentProvider = landingIntentProvider;
  }
}
