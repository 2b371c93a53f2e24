/*
 * Creates a GQLService by combining an OkHttpClient and a UriHelperProvider through
 * GQLServiceModule.provideGQLService. get() resolves the client first and the URI helper second
 * from their providers, and the static proxy then calls the module and rejects a null result.
 * Which OkHttpClient arrives depends on how the injected provider is wired, not on this class.
 */
package com.zalrilio.android.core.dagger;

import com.zalrilio.android.core.services.GQLService;
import com.zalrilio.android.core.util.UriHelperProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GQLServiceModule_ProvideGQLServiceFactory implements Provider<GQLService> {
  private final GQLServiceModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The field and the proxy parameter share the name uriHelperProvider, but this field is the
   * javax.inject.Provider wrapper, while the proxy receives the resolved UriHelperProvider itself.
   */
  private final javax.inject.Provider<UriHelperProvider> uriHelperProvider;

  public GQLServiceModule_ProvideGQLServiceFactory(GQLServiceModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UriHelperProvider> uriHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.uriHelperProvider = uriHelperProvider;
  }

  @Override
  public GQLService get() {
    return proxyProvideGQLService(module, okHttpClientProvider.get(), uriHelperProvider.get());
  }

  public static GQLService proxyProvideGQLService(GQLServiceModule instance,
      OkHttpClient okHttpClient, UriHelperProvider uriHelperProvider) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGQLService(okHttpClient, uriHelperProvider));
  }
}
