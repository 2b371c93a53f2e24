/*
 * Writes a landing intent provider into RecoverOurTurnActivity's landingIntentProvider field
 * through a single static method.
 */
package com.zalrilio.android.recover_selfie.presentation.our_turn.view;

import com.zalrilio.android.security.session.ui.LandingIntentProvider;

public final class RecoverOurTurnActivity_MembersInjector {

  public static void injectLandingIntentProvider(RecoverOurTurnActivity instance, LandingIntentProvider landingIntentProvider) {
    instance.landingIntentProvider = landingIntentProvider;
  }
}
