/*
 * Supplies SharedPreferences by resolving a Context and handing it to
 * SecurityDataModule.provideEncryptedSharedPreferences, throwing instead of returning null.
 */
package com.zalrilio.android.security.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecurityDataModule_ProvideEncryptedSharedPreferencesFactory implements Provider {
  private final SecurityDataModule module;

  private final javax.inject.Provider context;

  public SecurityDataModule_ProvideEncryptedSharedPreferencesFactory(SecurityDataModule module,
      javax.inject.Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static SharedPreferences proxyProvideEncryptedSharedPreferences(SecurityDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    // No result is kept here, so every get call resolves the Context again and invokes the module
    // method once more.
    return proxyProvideEncryptedSharedPreferences(module, (Context) context.get());
  }
}
