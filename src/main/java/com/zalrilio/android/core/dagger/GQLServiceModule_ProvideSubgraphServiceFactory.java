/*
 * Builds a SubGraphGQLService by passing an OkHttpClient and a UriHelperProvider to
 * GQLServiceModule.provideSubGraphGQLService. On each get(), the client provider is queried first
 * and the URI helper provider second, and the static proxy then performs the module call and the
 * null check. The factory stores only the module and these two providers, so no service or client
 * is kept between calls.
 */
package com.zalrilio.android.core.dagger;

import com.zalrilio.android.core.services.SubGraphGQLService;
import com.zalrilio.android.core.util.UriHelperProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GQLServiceModule_ProvideSubgraphServiceFactory implements Provider<SubGraphGQLService> {
  private final GQLServiceModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is a javax.inject.Provider wrapper that is resolved on every get(), unlike the proxy's
   * parameter of the same name, which is the resolved helper.
   */
  private final javax.inject.Provider<UriHelperProvider> uriHelperProvider;

  public GQLServiceModule_ProvideSubgraphServiceFactory(GQLServiceModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UriHelperProvider> uriHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.uriHelperProvider = uriHelperProvider;
  }

  @Override
  public SubGraphGQLService get() {
    return proxyProvideSubgraphService(module, okHttpClientProvider.get(), uriHelperProvider.get());
  }

  public static SubGraphGQLService proxyProvideSubgraphService(GQLServiceModule instance,
      OkHttpClient okHttpClient, UriHelperProvider uriHelperProvider) {
    // A null service from provideSubGraphGQLService becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSubGraphGQLService(okHttpClient, uriHelperProvider));
  }
}
