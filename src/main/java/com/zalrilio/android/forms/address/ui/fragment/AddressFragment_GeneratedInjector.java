package com.zalrilio.android.forms.address.ui.fragment;

/**
 * Entry point Hilt_AddressFragment uses to inject an AddressFragment.
 */
public interface AddressFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance.
   */
  void injectAddressFragment(AddressFragment addressFragment);
}
