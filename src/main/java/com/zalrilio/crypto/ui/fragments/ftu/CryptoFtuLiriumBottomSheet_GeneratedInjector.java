/*
 * Declares the single method that injects a CryptoFtuLiriumBottomSheet's members.
 */
package com.zalrilio.crypto.ui.fragments.ftu;

public interface CryptoFtuLiriumBottomSheet_GeneratedInjector {
  void inject(CryptoFtuLiriumBottomSheet cryptoFtuLiriumBottomSheet);
}
