/*
 * Produces an OkHttpClient via CoreDataModule.provideOkHttpClientNoPool, feeding it a Context and
 * a GetCommonHeadersUseCase resolved from injected providers. get() evaluates the providers left
 * to right, Context then use case, and the static proxy performs the module call and the non-null
 * check. The media client factory takes the same two inputs but calls provideOkHttpClient instead.
 */
package com.zalrilio.android.core.dagger;

import android.content.Context;

import com.zalrilio.android.core.services.GetCommonHeadersUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CoreDataModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final CoreDataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Like the Context provider, this provider is asked for a value on every get(), and nothing is
   * cached between calls.
   */
  private final javax.inject.Provider<GetCommonHeadersUseCase> getCommonHeadersUseCaseProvider;

  public CoreDataModule_ProvideOkHttpClientFactory(CoreDataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetCommonHeadersUseCase> getCommonHeadersUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getCommonHeadersUseCaseProvider = getCommonHeadersUseCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, contextProvider.get(), getCommonHeadersUseCaseProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(CoreDataModule instance, Context context,
      GetCommonHeadersUseCase getCommonHeadersUseCase) {
    // A null from provideOkHttpClientNoPool becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientNoPool(context, getCommonHeadersUseCase));
  }
}
