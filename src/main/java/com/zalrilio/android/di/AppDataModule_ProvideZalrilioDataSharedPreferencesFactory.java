/*
 * Supplies SharedPreferences by resolving a Context and passing it to the module method, which
 * builds the instance that is returned.
 */
package com.zalrilio.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies SharedPreferences. The factory name says ZalrilioData, but the module method is
 * provideSharedPreferences, so look for that name when editing.
 */
public final class AppDataModule_ProvideZalrilioDataSharedPreferencesFactory implements Provider<SharedPreferences> {
    private final AppDataModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public AppDataModule_ProvideZalrilioDataSharedPreferencesFactory(AppDataModule module,
            javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // Resolves the Context on every call, so each request runs the module method again with
        // the provider's current value.
        return provideZalrilioDataSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferences provideZalrilioDataSharedPreferences(AppDataModule instance,
            Context context) {
        // NullPointerException is thrown if the module returns null preferences.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
    }
}
