/*
 * Declares the one method through which a component fills in CedearsOrderActivity's injected
 * members.
 */
package com.zalrilio.android.cedears.order.historical.ui.activity;

public interface CedearsOrderActivity_GeneratedInjector {
  void injectCedearsOrderActivity(CedearsOrderActivity cedearsOrderActivity);
}
