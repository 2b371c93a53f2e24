package com.zalrilio.android.recover_selfie.presentation.how_to;

/**
 * Calls into the container to inject the {@link RecoverHowToActivity}.
 */
public interface RecoverHowToActivity_GeneratedInjector {
  /**
   * inject() casts its holder's component to this type and calls it.
   */
  void injectRecoverHowToActivity(RecoverHowToActivity recoverHowToActivity);
}
