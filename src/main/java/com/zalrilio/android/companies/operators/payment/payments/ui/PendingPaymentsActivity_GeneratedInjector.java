/*
 * Declares the one method that injects dependencies into a PendingPaymentsActivity.
 */
package com.zalrilio.android.companies.operators.payment.payments.ui;

public interface PendingPaymentsActivity_GeneratedInjector {
    void injectPendingPaymentsActivity(PendingPaymentsActivity activity);
}
