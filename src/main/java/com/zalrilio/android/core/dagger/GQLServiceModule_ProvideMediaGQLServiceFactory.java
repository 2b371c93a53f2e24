/*
 * Creates a MediaGQLService from an OkHttpClient and a UriHelperProvider by calling
 * GQLServiceModule.provideMediaGQLService. get() pulls the client and then the URI helper from
 * their injected providers on every call, and the static proxy makes the module call and enforces
 * a non-null result. The OkHttpClient used here is whatever the injected provider is bound to,
 * which this class does not choose.
 */
package com.zalrilio.android.core.dagger;

import com.zalrilio.android.core.services.MediaGQLService;
import com.zalrilio.android.core.util.UriHelperProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GQLServiceModule_ProvideMediaGQLServiceFactory implements Provider<MediaGQLService> {
  private final GQLServiceModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This holds the wrapper, while the same name in the proxy signature refers to the already
   * resolved UriHelperProvider passed to the module.
   */
  private final javax.inject.Provider<UriHelperProvider> uriHelperProvider;

  public GQLServiceModule_ProvideMediaGQLServiceFactory(GQLServiceModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UriHelperProvider> uriHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.uriHelperProvider = uriHelperProvider;
  }

  @Override
  public MediaGQLService get() {
    return proxyProvideMediaGQLService(module, okHttpClientProvider.get(), uriHelperProvider.get());
  }

  public static MediaGQLService proxyProvideMediaGQLService(GQLServiceModule instance,
      OkHttpClient okHttpClient, UriHelperProvider uriHelperProvider) {
    // checkNotNullFromProvides throws NullPointerException if provideMediaGQLService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaGQLService(okHttpClient, uriHelperProvider));
  }
}
