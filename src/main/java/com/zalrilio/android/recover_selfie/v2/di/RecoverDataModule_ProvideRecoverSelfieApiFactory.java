/*
 * Dagger factory for RecoverApi. get() takes a fresh OkHttpClient and UriHelperProvider from their
 * providers and passes them, with the module, to the static provideRecoverSelfieApi. That method
 * delegates to the module's provideRecoverApi and checks the result for null.
 */
package com.zalrilio.android.recover_selfie.v2.di;

import com.zalrilio.android.core.util.UriHelperProvider;
import com.zalrilio.android.recover_selfie.v2.data.service.RecoverApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RecoverDataModule_ProvideRecoverSelfieApiFactory implements Provider<RecoverApi> {
  private final RecoverDataModule module;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<UriHelperProvider> uriHelperProvider;

  public RecoverDataModule_ProvideRecoverSelfieApiFactory(RecoverDataModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<UriHelperProvider> uriHelperProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.uriHelperProvider = uriHelperProvider;
  }

  @Override
  public RecoverApi get() {
    // Both providers are queried on every call, so whether the client and helper are shared
    // depends on how they are bound, not on this factory.
    return provideRecoverSelfieApi(module, clientProvider.get(), uriHelperProvider.get());
  }

  public static RecoverApi provideRecoverSelfieApi(RecoverDataModule instance,
      OkHttpClient client, UriHelperProvider uriHelperProvider) {
    // checkNotNullFromProvides throws if provideRecoverApi returns null, so a null RecoverApi
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoverApi(client, uriHelperProvider));
  }
}
