/*
 * Declares the single injection method for PaycheckCompanyNameActivity dependencies.
 */
package com.zalrilio.android.certificates.ui.activities;

public interface PaycheckCompanyNameActivity_GeneratedInjector {
    void injectPaycheckCompanyNameActivity(PaycheckCompanyNameActivity paycheckCompanyNameActivity);
}
