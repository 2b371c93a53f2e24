/*
 * Builds an OnBoardingRestApi by giving the module's provideRestApi an OkHttpClient and a
 * UriHelperProvider, each drawn from its own provider. get() gathers both and calls the static
 * method, which also accepts them directly.
 */
package com.zalrilio.android.onboarding.di;

import com.zalrilio.android.core.util.UriHelperProvider;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingRestApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OnBoardingModule_ProvideOnBoardingRestApiFactory implements Provider<OnBoardingRestApi> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<UriHelperProvider> uriHelperProvider;

  public OnBoardingModule_ProvideOnBoardingRestApiFactory(OnBoardingModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UriHelperProvider> uriHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.uriHelperProvider = uriHelperProvider;
  }

  public static OnBoardingRestApi proxyProvideOnBoardingRestApi(OnBoardingModule instance,
      OkHttpClient okHttpClient, UriHelperProvider uriHelperProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApi(okHttpClient, uriHelperProvider));
  }

  @Override
  public OnBoardingRestApi get() {
    // Both dependencies are fetched on every call, in the order the module method takes them. The
    // result is checked against null before it is returned, so a null from provideRestApi surfaces
    // as NullPointerException.
    return proxyProvideOnBoardingRestApi(module, okHttpClientProvider.get(), uriHelperProvider.get());
  }
}
