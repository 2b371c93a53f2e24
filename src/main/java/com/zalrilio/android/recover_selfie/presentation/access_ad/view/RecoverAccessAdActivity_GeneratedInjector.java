package com.zalrilio.android.recover_selfie.presentation.access_ad.view;

/**
 * Calls into the container to inject the {@link RecoverAccessAdActivity}.
 */
public interface RecoverAccessAdActivity_GeneratedInjector {
  /**
   * inject() casts its holder's component to this type and calls it.
   */
  void injectRecoverAccessAdActivity(RecoverAccessAdActivity recoverAccessAdActivity);
}
