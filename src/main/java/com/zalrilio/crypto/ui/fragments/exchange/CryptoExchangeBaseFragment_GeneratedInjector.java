/*
 * Declares the single method that injects a CryptoExchangeBaseFragment's members.
 */
package com.zalrilio.crypto.ui.fragments.exchange;

public interface CryptoExchangeBaseFragment_GeneratedInjector {
  void inject(CryptoExchangeBaseFragment cryptoExchangeBaseFragment);
}
