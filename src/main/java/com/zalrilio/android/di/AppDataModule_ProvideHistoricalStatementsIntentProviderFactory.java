/*
 * Supplies an IntentProvider by calling the module's provideHistoricalStatementsIntentProvider,
 * with no dependencies beyond the module itself.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.provider.IntentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideHistoricalStatementsIntentProviderFactory implements Provider<IntentProvider> {
    private final AppDataModule module;

    public AppDataModule_ProvideHistoricalStatementsIntentProviderFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public IntentProvider get() {
        return provideHistoricalStatementsIntentProvider(module);
    }

    /**
     * Static so that callers holding a module can skip the factory; a null return throws
     * NullPointerException.
     */
    public static IntentProvider provideHistoricalStatementsIntentProvider(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHistoricalStatementsIntentProvider());
    }
}
