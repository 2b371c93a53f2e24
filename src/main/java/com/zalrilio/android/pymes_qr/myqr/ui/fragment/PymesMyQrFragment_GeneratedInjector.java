/*
 * Declares the single call that fills a PymesMyQrFragment's injected members.
 */
package com.zalrilio.android.pymes_qr.myqr.ui.fragment;

public interface PymesMyQrFragment_GeneratedInjector {
  void injectFragment(PymesMyQrFragment fragment);
}
