/*
 * Declares the single injection method for PaycheckFTUActivity dependencies.
 */
package com.zalrilio.android.certificates.ui.activities;

public interface PaycheckFTUActivity_GeneratedInjector {
    void injectPaycheckFTUActivity(PaycheckFTUActivity paycheckFTUActivity);
}
