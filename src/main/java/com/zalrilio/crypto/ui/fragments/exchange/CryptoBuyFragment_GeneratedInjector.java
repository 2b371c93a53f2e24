/*
 * Declares the single method that injects a CryptoBuyFragment's members.
 */
package com.zalrilio.crypto.ui.fragments.exchange;

public interface CryptoBuyFragment_GeneratedInjector {
  void inject(CryptoBuyFragment cryptoBuyFragment);
}
