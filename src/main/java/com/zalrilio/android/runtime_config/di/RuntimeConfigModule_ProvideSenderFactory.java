/*
 * Supplies the RemoteConfigProvider binding by delegating to
 * RuntimeConfigModule.provideRemoteConfigProvider. get() resolves the default provider and the
 * optional debug repository on every call. It passes them, with the stored module instance, to the
 * static provideSender, which refuses a null result.
 */
package com.zalrilio.android.runtime_config.di;

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider;
import com.zalrilio.android.runtime_config.data.remote.DebugRemoteConfigRepository;
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault;
import com.google.common.base.Optional;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RuntimeConfigModule_ProvideSenderFactory implements Provider<RemoteConfigProvider> {
  private final RuntimeConfigModule module;

  private final javax.inject.Provider<RemoteConfigProviderDefault> remoteConfigProviderDefaultProvider;

  /**
   * The module receives a Guava Optional, which is either absent or holds a debug repository,
   * never null itself.
   */
  private final javax.inject.Provider<Optional<DebugRemoteConfigRepository>> debugRemoteConfigRepositoryProvider;

  public RuntimeConfigModule_ProvideSenderFactory(RuntimeConfigModule module,
      javax.inject.Provider<RemoteConfigProviderDefault> remoteConfigProviderDefaultProvider,
      javax.inject.Provider<Optional<DebugRemoteConfigRepository>> debugRemoteConfigRepositoryProvider) {
    this.module = module;
    this.remoteConfigProviderDefaultProvider = remoteConfigProviderDefaultProvider;
    this.debugRemoteConfigRepositoryProvider = debugRemoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    // Resolved at call time, so the result follows the current bindings of both providers.
    return provideSender(module, remoteConfigProviderDefaultProvider.get(), debugRemoteConfigRepositoryProvider.get());
  }

  public static RemoteConfigProvider provideSender(RuntimeConfigModule instance,
      RemoteConfigProviderDefault remoteConfigProviderDefault,
      Optional<DebugRemoteConfigRepository> debugRemoteConfigRepository) {
    // A null return from the module method throws here instead of being handed to consumers of
    // RemoteConfigProvider.
    return (RemoteConfigProvider) Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigProvider(remoteConfigProviderDefault, debugRemoteConfigRepository));
  }
}
