/*
 * Supplies an IntentProvider by calling the module's provideLookUpActivityProvider with no input
 * other than the module.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.provider.IntentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideLookUpActivityProviderFactory implements Provider<IntentProvider> {
    private final AppDataModule module;

    public AppDataModule_ProvideLookUpActivityProviderFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public IntentProvider get() {
        return provideLookUpActivityProvider(module);
    }

    /**
     * Returns the module's result unchanged unless it is null, in which case it throws
     * NullPointerException.
     */
    public static IntentProvider provideLookUpActivityProvider(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookUpActivityProvider());
    }
}
