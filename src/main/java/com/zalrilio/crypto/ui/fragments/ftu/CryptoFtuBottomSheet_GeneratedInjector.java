/*
 * Declares the single method that injects a CryptoFtuBottomSheet's members.
 */
package com.zalrilio.crypto.ui.fragments.ftu;

public interface CryptoFtuBottomSheet_GeneratedInjector {
  void inject(CryptoFtuBottomSheet cryptoFtuBottomSheet);
}
