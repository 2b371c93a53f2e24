package com.zalrilio.android.forms.address.viewmodel;

/**
 * Holds only isEnabled. The private constructor keeps it from being instantiated elsewhere.
 */
public final class AddressViewModel_HiltModules$KeyModule {
  private AddressViewModel_HiltModules$KeyModule() {}

  /**
   * Always true and takes no input.
   */
  public static boolean isEnabled() {
    return true;
  }
}
