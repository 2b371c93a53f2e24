/*
 * Supplies an IntentProvider from the module's provideContactProfileIntentProvider, although the
 * helper's own name says ActivityProvider, so search for both names when tracing it.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.provider.IntentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideContactProfileActivityProviderFactory implements Provider<IntentProvider> {
    private final AppDataModule module;

    public AppDataModule_ProvideContactProfileActivityProviderFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public IntentProvider get() {
        return provideContactProfileActivityProvider(module);
    }

    /**
     * Needs nothing except the module, and a null result throws NullPointerException.
     */
    public static IntentProvider provideContactProfileActivityProvider(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContactProfileIntentProvider());
    }
}
