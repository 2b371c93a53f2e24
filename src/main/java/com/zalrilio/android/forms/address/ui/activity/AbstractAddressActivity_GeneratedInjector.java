package com.zalrilio.android.forms.address.ui.activity;

/**
 * Entry point Hilt_AbstractAddressActivity uses to inject an AbstractAddressActivity.
 */
public interface AbstractAddressActivity_GeneratedInjector {
  /**
   * Called at most once per instance, with the activity itself as argument.
   */
  void injectAddressActivity(AbstractAddressActivity abstractAddressActivity);
}
