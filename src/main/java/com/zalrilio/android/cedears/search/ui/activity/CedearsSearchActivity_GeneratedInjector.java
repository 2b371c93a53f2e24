/*
 * Declares the one method through which a component fills in CedearsSearchActivity's injected
 * members.
 */
package com.zalrilio.android.cedears.search.ui.activity;

public interface CedearsSearchActivity_GeneratedInjector {
  void injectCedearsSearchActivity(CedearsSearchActivity cedearsSearchActivity);
}
