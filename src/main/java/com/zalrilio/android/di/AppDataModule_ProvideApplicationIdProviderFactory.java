/*
 * Supplies ApplicationIdProvider by calling the module's provideApplicationIdProvider, which takes
 * no other dependencies.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.usecase.application.ApplicationIdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideApplicationIdProviderFactory implements Provider<ApplicationIdProvider> {
    private final AppDataModule module;

    public AppDataModule_ProvideApplicationIdProviderFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public ApplicationIdProvider get() {
        return provideApplicationIdProvider(module);
    }

    /**
     * Each call invokes the module method afresh, and a null result is rejected with
     * NullPointerException by checkNotNullFromProvides.
     */
    public static ApplicationIdProvider provideApplicationIdProvider(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationIdProvider());
    }
}
