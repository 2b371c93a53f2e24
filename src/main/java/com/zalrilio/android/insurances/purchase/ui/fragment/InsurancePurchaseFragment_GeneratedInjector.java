/*
 * Contract used by the purchase fragment base to inject the purchase fragment.
 */
package com.zalrilio.android.insurances.purchase.ui.fragment;

public interface InsurancePurchaseFragment_GeneratedInjector {
    void injectInsurancePurchaseFragment(InsurancePurchaseFragment insurancePurchaseFragment);
}
