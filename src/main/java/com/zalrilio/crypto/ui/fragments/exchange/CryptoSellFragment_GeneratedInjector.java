/*
 * Declares the single method that injects a CryptoSellFragment's members.
 */
package com.zalrilio.crypto.ui.fragments.exchange;

public interface CryptoSellFragment_GeneratedInjector {
  void inject(CryptoSellFragment cryptoSellFragment);
}
