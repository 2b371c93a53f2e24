package com.zalrilio.crypto.ui.fragments.detail;

/**
 * Hilt_CryptoDetailFragment.inject() hands the fragment to this method at most once per instance.
 */
public interface CryptoDetailFragment_GeneratedInjector {
  void injectCryptoDetailFragment(CryptoDetailFragment cryptoDetailFragment);
}
