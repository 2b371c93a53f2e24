/*
 * Supplies an IntentProvider from the module's provideEnterAmountActivityProvider; this is
 * distinct from the EnterAmountActivityIntentProvider factory, so the two bindings can return
 * different objects.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.provider.IntentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideEnterAmountActivityProviderFactory implements Provider<IntentProvider> {
    private final AppDataModule module;

    public AppDataModule_ProvideEnterAmountActivityProviderFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public IntentProvider get() {
        return provideEnterAmountActivityProvider(module);
    }

    /**
     * Only the module is needed, and a null result throws NullPointerException.
     */
    public static IntentProvider provideEnterAmountActivityProvider(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEnterAmountActivityProvider());
    }
}
