/*
 * Builds a LinkAccountRepository on demand by fetching the API from its provider and passing it to
 * the module's provide method.
 */
package com.zalrilio.android.linkaccounts.di;

import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepository;
import com.zalrilio.android.linkaccounts.domain.service.api.LinkAccountsApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LinkAccountModule_ProvideLinkAccountRepositoryFactory implements Provider {
  private final LinkAccountModule module;

  private final javax.inject.Provider<LinkAccountsApi> apiProvider;

  public LinkAccountModule_ProvideLinkAccountRepositoryFactory(LinkAccountModule module,
      javax.inject.Provider<LinkAccountsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LinkAccountRepository get() {
    // Each call fetches the API again and calls the module again; any reuse depends on those two.
    return provideLinkAccountRepository(module, apiProvider.get());
  }

  public static LinkAccountRepository provideLinkAccountRepository(LinkAccountModule instance,
      LinkAccountsApi api) {
    // A null from the module fails here instead of being handed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkAccountRepository(api));
  }
}
