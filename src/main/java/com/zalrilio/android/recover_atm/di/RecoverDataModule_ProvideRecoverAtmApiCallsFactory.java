/*
 * Dagger provider for RecoverAtmApiCalls. get fetches an OkHttpClient and a UriHelperProvider, and
 * the static provideRecoverAtmApiCalls passes them to the module's createApiCalls and rejects a
 * null result.
 */
package com.zalrilio.android.recover_atm.di;

import com.zalrilio.android.core.util.UriHelperProvider;
import com.zalrilio.android.recover_atm.data.api.RecoverAtmApiCalls;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RecoverDataModule_ProvideRecoverAtmApiCallsFactory implements Provider<RecoverAtmApiCalls> {
  private final RecoverDataModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<UriHelperProvider> uriProvider;

  public RecoverDataModule_ProvideRecoverAtmApiCallsFactory(RecoverDataModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UriHelperProvider> uriProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.uriProvider = uriProvider;
  }

  @Override
  public RecoverAtmApiCalls get() {
    // The factory holds no result, so every get call invokes createApiCalls again; whether that
    // yields a new object is up to the module.
    return provideRecoverAtmApiCalls(module, okHttpClientProvider.get(), uriProvider.get());
  }

  public static RecoverAtmApiCalls provideRecoverAtmApiCalls(RecoverDataModule instance,
      OkHttpClient okHttpClient, UriHelperProvider uri) {
    // Throws NullPointerException when createApiCalls returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.createApiCalls(okHttpClient, uri));
  }
}
