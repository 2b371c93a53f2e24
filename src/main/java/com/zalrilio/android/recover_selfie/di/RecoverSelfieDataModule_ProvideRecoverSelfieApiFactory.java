/*
 * Supplies a RecoverSelfieApi by taking an OkHttpClient and a UriHelperProvider from their
 * providers and passing them to the module's createApi; the static provideRecoverSelfieApi holds
 * that logic so it can also be called with ready arguments.
 */
package com.zalrilio.android.recover_selfie.di;

import com.zalrilio.android.core.util.UriHelperProvider;
import com.zalrilio.android.recover_selfie.data.service.RecoverSelfieApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RecoverSelfieDataModule_ProvideRecoverSelfieApiFactory implements Provider<RecoverSelfieApi> {
  private final RecoverSelfieDataModule module;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private final javax.inject.Provider<UriHelperProvider> uriHelperProviderProvider;

  public RecoverSelfieDataModule_ProvideRecoverSelfieApiFactory(RecoverSelfieDataModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UriHelperProvider> uriHelperProviderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.uriHelperProviderProvider = uriHelperProviderProvider;
  }

  @Override
  public RecoverSelfieApi get() {
    // Each call fetches the arguments and calls createApi again; this class caches nothing.
    return provideRecoverSelfieApi(module, okHttpClientProvider.get(), uriHelperProviderProvider.get());
  }

  public static RecoverSelfieApi provideRecoverSelfieApi(RecoverSelfieDataModule instance,
      OkHttpClient okHttpClient, UriHelperProvider uriHelperProvider) {
    // A null from createApi throws NullPointerException here rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.createApi(okHttpClient, uriHelperProvider));
  }
}
