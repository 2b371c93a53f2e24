/*
 * Contract the component implements to inject the options bottom sheet's dependencies.
 */
package com.zalrilio.android.insurances.home.ui.fragment;

public interface InsuranceOptionsBottomSheet_GeneratedInjector {
    void injectInsuranceOptionsBottomSheet(InsuranceOptionsBottomSheet insuranceOptionsBottomSheet);
}
