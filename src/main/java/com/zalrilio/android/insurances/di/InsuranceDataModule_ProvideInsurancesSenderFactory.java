/*
 * Supplies an InsurancesSender to Dagger by delegating to
 * InsuranceDataModule.createInsurancesSender. The factory holds the module and providers for
 * Context and InsurancesAmplitudeTracker. Each get call pulls fresh values from both providers and
 * passes them through the static provideInsurancesSender, which rejects a null result.
 */
package com.zalrilio.android.insurances.di;

import android.content.Context;

import com.zalrilio.android.insurances.tracking.InsurancesAmplitudeTracker;
import com.zalrilio.android.insurances.tracking.InsurancesSender;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InsuranceDataModule_ProvideInsurancesSenderFactory implements Provider<InsurancesSender> {
    private final javax.inject.Provider<Context> contextProvider;

    private final InsuranceDataModule module;

    private final javax.inject.Provider<InsurancesAmplitudeTracker> trackerProvider;

    public InsuranceDataModule_ProvideInsurancesSenderFactory(InsuranceDataModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<InsurancesAmplitudeTracker> trackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public InsurancesSender get() {
        // Nothing is cached here, so every call asks both providers again and builds a new sender
        // unless the module itself reuses one.
        return provideInsurancesSender(module, contextProvider.get(), trackerProvider.get());
    }

    public static InsurancesSender provideInsurancesSender(InsuranceDataModule module,
            Context context, InsurancesAmplitudeTracker tracker) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers of get never receive null.
        return Preconditions.checkNotNullFromProvides(module.createInsurancesSender(context, tracker));
    }
}
