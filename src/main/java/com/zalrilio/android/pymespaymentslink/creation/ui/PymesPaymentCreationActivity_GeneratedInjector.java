/*
 * Declares injectActivity, which Hilt_PymesPaymentCreationActivity.inject() calls with the
 * activity.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui;

public interface PymesPaymentCreationActivity_GeneratedInjector {
    void injectActivity(PymesPaymentCreationActivity pymesPaymentCreationActivity);
}
