/*
 * Declares the single method that injects a CryptoFtuListFragment's members.
 */
package com.zalrilio.crypto.ui.fragments.ftu;

public interface CryptoFtuListFragment_GeneratedInjector {
  void inject(CryptoFtuListFragment cryptoFtuListFragment);
}
