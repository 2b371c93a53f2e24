/*
 * Hilt component contract that injects the payment detail activity's dependencies.
 */
package com.zalrilio.android.pymespaymentslink.detail.ui.activity;

public interface PymesPaymentDetailActivity_GeneratedInjector {
  void inject(PymesPaymentDetailActivity pymesPaymentDetailActivity);
}
