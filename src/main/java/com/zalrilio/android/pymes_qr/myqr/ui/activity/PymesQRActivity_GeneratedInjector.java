/*
 * Declares the single call that fills a PymesQRActivity's injected members.
 */
package com.zalrilio.android.pymes_qr.myqr.ui.activity;

public interface PymesQRActivity_GeneratedInjector {
  void injectActivity(PymesQRActivity activity);
}
