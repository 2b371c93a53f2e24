/*
 * Supplies an IntentProvider from the module's provideEnterAmountActivityIntentProvider, a
 * separate module method from the similarly named provideEnterAmountActivityProvider used by the
 * next factory.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.provider.IntentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideEnterAmountActivityIntentProviderFactory implements Provider<IntentProvider> {
    private final AppDataModule module;

    public AppDataModule_ProvideEnterAmountActivityIntentProviderFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public IntentProvider get() {
        return provideEnterAmountActivityIntentProvider(module);
    }

    /**
     * Calls the module on every request and throws NullPointerException if it returns null.
     */
    public static IntentProvider provideEnterAmountActivityIntentProvider(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEnterAmountActivityIntentProvider());
    }
}
