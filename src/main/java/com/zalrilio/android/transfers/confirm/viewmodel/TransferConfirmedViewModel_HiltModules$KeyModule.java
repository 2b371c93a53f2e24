/*
 * Exposes only a static provide() that returns true, with a private constructor blocking
 * instances.
 */
package com.zalrilio.android.transfers.confirm.viewmodel;

public final class TransferConfirmedViewModel_HiltModules$KeyModule {
  private TransferConfirmedViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
