/*
 * Static setters that each write one intent provider into a RecoverStartConfirmationActivity
 * field: our turn, new PIN, start selfie and verification. Each call assigns its own field and
 * nothing else, so the calls can run in any order, and each overwrites an earlier value. The
 * private constructor keeps the class static-only.
 */
package com.zalrilio.android.recover_atm.ui.activities;

import com.zalrilio.android.recover_atm.provider.RecoverOurTurnIntentProvider;
import com.zalrilio.android.recover_atm.provider.RecoverNewPinIntentProvider;
import com.zalrilio.android.recover_atm.provider.RecoverStartSelfieIntentProvider;
import com.zalrilio.android.recover_atm.provider.RecoverVerificationIntentProvider;

public final class RecoverStartConfirmationActivity_MembersInjector {
  private RecoverStartConfirmationActivity_MembersInjector() {
  }

  public static void injectRecoverOurTurnIntentProvider(RecoverStartConfirmationActivity instance, RecoverOurTurnIntentProvider recoverOurTurnIntentProvider) {
    instance.recoverOurTurnIntentProvider = recoverOurTurnIntentProvider;
  }

  public static void injectRecoverNewPinIntentProvider(RecoverStartConfirmationActivity instance, RecoverNewPinIntentProvider recoverNewPinIntentProvider) {
    instance.recoverNewPinIntentProvider = recoverNewPinIntentProvider;
  }

  public static void injectRecoverStartSelfieIntentProvider(RecoverStartConfirmationActivity instance, RecoverStartSelfieIntentProvider recoverStartSelfieIntentProvider) {
    instance.recoverStartSelfieIntentProvider = recoverStartSelfieIntentProvider;
  }

  public static void injectRecoverVerificationIntentProvider(RecoverStartConfirmationActivity instance, RecoverVerificationIntentProvider recoverVerificationIntentProvider) {
    instance.recoverVerificationIntentProvider = recoverVerificationIntentProvider;
  }
}
