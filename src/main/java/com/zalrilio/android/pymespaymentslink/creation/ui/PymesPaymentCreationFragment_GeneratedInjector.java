/*
 * Declares injectFragment, which Hilt_PymesPaymentCreationFragment.inject() calls with the
 * fragment.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui;

public interface PymesPaymentCreationFragment_GeneratedInjector {
    void injectFragment(PymesPaymentCreationFragment pymesPaymentCreationFragment);
}
