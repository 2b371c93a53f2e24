/*
 * Injector contract the component implements so the confirm purchase bottom sheet receives its
 * dependencies.
 */
package com.zalrilio.android.insurances.purchase.ui.fragment;

public interface InsuranceConfirmPurchaseBottomSheet_GeneratedInjector {
    void injectInsuranceConfirmPurchaseBottomSheet(
            InsuranceConfirmPurchaseBottomSheet insuranceConfirmPurchaseBottomSheet);
}
