/*
 * Supplies a FragmentProvider by invoking the module's argument-free
 * provideDueToLoanHomeFragmentProvider each time get() runs.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.provider.FragmentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideDueToLoanHomeFragmentProviderFactory implements Provider<FragmentProvider> {
    private final AppDataModule module;

    public AppDataModule_ProvideDueToLoanHomeFragmentProviderFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public FragmentProvider get() {
        return provideDueToLoanHomeFragmentProvider(module);
    }

    /**
     * The module instance is the only input, and a null return throws NullPointerException instead
     * of being injected.
     */
    public static FragmentProvider provideDueToLoanHomeFragmentProvider(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDueToLoanHomeFragmentProvider());
    }
}
