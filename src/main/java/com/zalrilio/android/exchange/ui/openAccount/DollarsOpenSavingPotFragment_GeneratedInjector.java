/*
 * Declares the hook the component calls to fill in a DollarsOpenSavingPotFragment's members.
 */
package com.zalrilio.android.exchange.ui.openAccount;

public interface DollarsOpenSavingPotFragment_GeneratedInjector {
  void inject(DollarsOpenSavingPotFragment dollarsOpenSavingPotFragment);
}
