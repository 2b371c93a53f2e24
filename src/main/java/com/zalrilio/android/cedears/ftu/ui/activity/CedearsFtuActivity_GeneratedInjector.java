/*
 * Declares the one method through which a component fills in CedearsFtuActivity's injected
 * members.
 */
package com.zalrilio.android.cedears.ftu.ui.activity;

public interface CedearsFtuActivity_GeneratedInjector {
  void injectCedearsFtuActivity(CedearsFtuActivity cedearsFtuActivity);
}
