/*
 * Builds the home NavigationAction from a HomeIntentProvider: get() resolves the intent provider
 * and passes it to the module's provideHomeNavigationAction. Another factory in this package also
 * returns a NavigationAction, for the landing screen, and needs no inputs.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.navigation.NavigationAction;
import com.zalrilio.android.core.provider.HomeIntentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideHomeNavigationActionFactory implements Provider<NavigationAction> {
    private final AppDataModule module;

    private final javax.inject.Provider<HomeIntentProvider> homeIntentProviderProvider;

    public AppDataModule_ProvideHomeNavigationActionFactory(AppDataModule module,
            javax.inject.Provider<HomeIntentProvider> homeIntentProviderProvider) {
        this.module = module;
        this.homeIntentProviderProvider = homeIntentProviderProvider;
    }

    @Override
    public NavigationAction get() {
        return provideHomeNavigationAction(module, homeIntentProviderProvider.get());
    }

    /**
     * Rejects a null action with NullPointerException and passes the intent provider through
     * untouched.
     */
    public static NavigationAction provideHomeNavigationAction(AppDataModule instance,
            HomeIntentProvider homeIntentProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigationAction(homeIntentProvider));
    }
}
