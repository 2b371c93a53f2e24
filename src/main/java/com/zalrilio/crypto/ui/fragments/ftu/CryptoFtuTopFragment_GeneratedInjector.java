/*
 * Declares the single method that injects a CryptoFtuTopFragment's members.
 */
package com.zalrilio.crypto.ui.fragments.ftu;

public interface CryptoFtuTopFragment_GeneratedInjector {
  void inject(CryptoFtuTopFragment cryptoFtuTopFragment);
}
