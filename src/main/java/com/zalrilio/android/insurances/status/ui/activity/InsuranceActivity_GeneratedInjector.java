/*
 * Contract the component implements to inject the insurance activity.
 */
package com.zalrilio.android.insurances.status.ui.activity;

public interface InsuranceActivity_GeneratedInjector {
    void injectInsuranceActivity(InsuranceActivity insuranceActivity);
}
