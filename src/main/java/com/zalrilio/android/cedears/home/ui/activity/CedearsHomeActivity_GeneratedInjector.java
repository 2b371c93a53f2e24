/*
 * Declares the one method through which a component fills in CedearsHomeActivity's injected
 * members.
 */
package com.zalrilio.android.cedears.home.ui.activity;

public interface CedearsHomeActivity_GeneratedInjector {
  void injectCedearsHomeActivity(CedearsHomeActivity cedearsHomeActivity);
}
