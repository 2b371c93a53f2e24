package com.zalrilio.android.certificates.ui.fragments;

/**
 * Injects PaycheckCompanyNameFragment's members; the Hilt_ base calls it at most once per
 * instance.
 */
public interface PaycheckCompanyNameFragment_GeneratedInjector {
    void injectPaycheckCompanyNameFragment(PaycheckCompanyNameFragment paycheckCompanyNameFragment);
}
