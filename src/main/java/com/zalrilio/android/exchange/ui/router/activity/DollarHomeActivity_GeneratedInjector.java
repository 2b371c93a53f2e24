/*
 * Declares the hook the component calls to fill in a DollarHomeActivity's members.
 */
package com.zalrilio.android.exchange.ui.router.activity;

public interface DollarHomeActivity_GeneratedInjector {
  void inject(DollarHomeActivity dollarHomeActivity);
}
