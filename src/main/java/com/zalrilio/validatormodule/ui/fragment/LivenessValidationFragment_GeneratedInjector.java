package com.zalrilio.validatormodule.ui.fragment;

/**
 * Target of the cast in the fragment's inject. A single call fills the fragment's injected
 * members.
 */
public interface LivenessValidationFragment_GeneratedInjector {
  void injectLivenessValidationFragment2(LivenessValidationFragment livenessValidationFragment);
}
