/*
 * Exposes only a static provide() that returns true; the private constructor blocks instances.
 */
package com.zalrilio.android.transfers.confirm.viewmodel;

public final class ConfirmTransferViewModel_HiltModules$KeyModule {
  private ConfirmTransferViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
