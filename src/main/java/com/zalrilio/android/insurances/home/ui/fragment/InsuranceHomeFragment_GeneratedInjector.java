/*
 * Contract the generated component implements to fill the home fragment's dependencies.
 */
package com.zalrilio.android.insurances.home.ui.fragment;

public interface InsuranceHomeFragment_GeneratedInjector {
    void injectInsuranceHomeFragment(InsuranceHomeFragment insuranceHomeFragment);
}
