/*
 * Builds an OkHttpClient from an Android Context and a GetCommonHeadersUseCase by calling
 * CoreDataModule.provideOkHttpClient. get() resolves both inputs from their providers, Context
 * first, then hands them with the module to the static proxy, whose result is null-checked. The
 * other OkHttpClient factory in this package calls provideOkHttpClientNoPool instead, so the two
 * factories reach different module methods.
 */
package com.zalrilio.android.core.dagger;

import android.content.Context;

import com.zalrilio.android.core.services.GetCommonHeadersUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CoreDataModule_ProvideMediaOkHttpClientFactory implements Provider<OkHttpClient> {
  private final CoreDataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the headers use case passed alongside the Context, and both inputs are obtained anew
   * on every get().
   */
  private final javax.inject.Provider<GetCommonHeadersUseCase> getCommonHeadersUseCaseProvider;

  public CoreDataModule_ProvideMediaOkHttpClientFactory(CoreDataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetCommonHeadersUseCase> getCommonHeadersUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getCommonHeadersUseCaseProvider = getCommonHeadersUseCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideMediaOkHttpClient(module, contextProvider.get(), getCommonHeadersUseCaseProvider.get());
  }

  public static OkHttpClient proxyProvideMediaOkHttpClient(CoreDataModule instance,
      Context context, GetCommonHeadersUseCase getCommonHeadersUseCase) {
    // A null client from provideOkHttpClient raises NullPointerException before any caller sees
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, getCommonHeadersUseCase));
  }
}
