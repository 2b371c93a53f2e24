package com.zalrilio.android.recover_selfie.presentation.new_pin.view;

/**
 * Calls into the container to inject the {@link RecoverNewPinActivity}.
 */
public interface RecoverNewPinActivity_GeneratedInjector {
  /**
   * inject() casts its holder's component to this type and calls it.
   */
  void injectRecoverNewPinActivity(RecoverNewPinActivity recoverNewPinActivity);
}
