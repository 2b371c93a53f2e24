/*
 * Supplies the landing NavigationAction by calling the module's argument-free
 * provideLandingNavigationAction, unlike the home action, which needs a HomeIntentProvider.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.navigation.NavigationAction;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideLandingNavigationActionFactory implements Provider<NavigationAction> {
    private final AppDataModule module;

    public AppDataModule_ProvideLandingNavigationActionFactory(AppDataModule module) {
        this.module = module;
    }

    @Override
    public NavigationAction get() {
        return provideLandingNavigationAction(module);
    }

    /**
     * Each call runs the module method again and returns its result, and a null result throws
     * NullPointerException.
     */
    public static NavigationAction provideLandingNavigationAction(AppDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLandingNavigationAction());
    }
}
