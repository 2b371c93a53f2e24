/*
 * Declares the one call that injects a PurchasedInsuranceDetailFragment, which
 * Hilt_PurchasedInsuranceDetailFragment.inject invokes.
 */
package com.zalrilio.android.insurances.detail.ui.fragment;

public interface PurchasedInsuranceDetailFragment_GeneratedInjector {
    void injectPurchasedInsuranceDetailFragment(PurchasedInsuranceDetailFragment purchasedInsuranceDetailFragment);
}
