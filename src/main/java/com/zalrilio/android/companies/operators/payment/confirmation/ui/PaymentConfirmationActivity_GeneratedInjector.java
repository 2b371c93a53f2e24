/*
 * Declares the one method that injects dependencies into a PaymentConfirmationActivity.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui;

public interface PaymentConfirmationActivity_GeneratedInjector {
    void injectPaymentConfirmationActivity(PaymentConfirmationActivity activity);
}
