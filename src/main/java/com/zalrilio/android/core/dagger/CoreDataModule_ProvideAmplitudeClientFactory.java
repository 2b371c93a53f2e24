/*
 * Builds an AmplitudeClient by calling CoreDataModule.provideAmplitudeClient with a
 * GetDeviceUniqueIdUseCase taken from an injected provider. get() resolves that use case on each
 * call and passes it, with the module, to the static proxy, which performs the module call and
 * rejects a null result.
 */
package com.zalrilio.android.core.dagger;

import com.amplitude.api.AmplitudeClient;
import com.zalrilio.android.core.context.identifiers.GetDeviceUniqueIdUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideAmplitudeClientFactory implements Provider<AmplitudeClient> {
  private final CoreDataModule module;

  /**
   * Queried only inside get(), so the use case is obtained when a client is requested rather than
   * when the factory is built.
   */
  private final javax.inject.Provider<GetDeviceUniqueIdUseCase> deviceUniqueIdUseCaseProvider;

  public CoreDataModule_ProvideAmplitudeClientFactory(CoreDataModule module,
      javax.inject.Provider<GetDeviceUniqueIdUseCase> deviceUniqueIdUseCaseProvider) {
    this.module = module;
    this.deviceUniqueIdUseCaseProvider = deviceUniqueIdUseCaseProvider;
  }

  @Override
  public AmplitudeClient get() {
    return proxyProvideAmplitudeClient(module, deviceUniqueIdUseCaseProvider.get());
  }

  public static AmplitudeClient proxyProvideAmplitudeClient(CoreDataModule instance,
      GetDeviceUniqueIdUseCase deviceUniqueIdUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // client never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeClient(deviceUniqueIdUseCase));
  }
}
