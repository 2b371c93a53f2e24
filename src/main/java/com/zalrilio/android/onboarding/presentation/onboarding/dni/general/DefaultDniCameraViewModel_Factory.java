/*
 * Builds a DefaultDniCameraViewModel on request by mixing constructor injection with member
 * injection. get() pulls the camera factory from its provider and passes it to the constructor
 * through newInstance, then pulls six more dependencies and hands each one to a method of
 * DniCameraViewModel_MembersInjector along with the new instance. The seven providers are fixed at
 * construction and reused by every later get() call.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.dni.general;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.services.work.GetMaxImageDimensUseCase;
import com.zalrilio.android.core.usecase.DeleteFileUseCase;
import com.zalrilio.android.core.usecase.GetStringUtil;
import com.zalrilio.android.mediamodule.compresor.CompressImageExecutor;
import com.zalrilio.android.onboarding.domain.factory.DniCameraFactory;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.DniCameraViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import dagger.internal.Provider;

public final class DefaultDniCameraViewModel_Factory implements Provider<DefaultDniCameraViewModel> {
  /**
   * Only this provider's value goes to the constructor; the other six are applied after the object
   * already exists.
   */
  private final javax.inject.Provider<DniCameraFactory> dniCameraFactoryProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final javax.inject.Provider<GetMaxImageDimensUseCase> maxImageDimensUseCaseProvider;

  private final javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final javax.inject.Provider<CompressImageExecutor> compressImageExecutorProvider;

  private final javax.inject.Provider<GetStringUtil> stringUtilProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider shows up as a
   * NullPointerException at the first get(), not here.
   */
  public DefaultDniCameraViewModel_Factory(javax.inject.Provider<DniCameraFactory> dniCameraFactoryProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetMaxImageDimensUseCase> maxImageDimensUseCaseProvider,
      javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      javax.inject.Provider<CompressImageExecutor> compressImageExecutorProvider,
      javax.inject.Provider<GetStringUtil> stringUtilProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.dniCameraFactoryProvider = dniCameraFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.maxImageDimensUseCaseProvider = maxImageDimensUseCaseProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.compressImageExecutorProvider = compressImageExecutorProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  @Override
  public DefaultDniCameraViewModel get() {
    // Each call runs new, so every caller receives a distinct view model; whether the dependencies
    // inside it are shared depends on how each provider is bound.
    DefaultDniCameraViewModel instance = newInstance(dniCameraFactoryProvider.get());
    // Injection follows construction, so these six values are handed over only after the view
    // model constructor has returned; each provider's get() runs once per call, in the order
    // written.
    DniCameraViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, dispatcherProvider.get());
    DniCameraViewModel_MembersInjector.injectGetMaxImageDimensUseCase(instance, maxImageDimensUseCaseProvider.get());
    DniCameraViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    DniCameraViewModel_MembersInjector.injectCompressImageExecutor(instance, compressImageExecutorProvider.get());
    DniCameraViewModel_MembersInjector.injectGetStringUtil(instance, stringUtilProvider.get());
    DniCameraViewModel_MembersInjector.injectOnBoardingSender(instance, onBoardingSenderProvider.get());
    return instance;
  }

  /**
   * Takes the dependency directly rather than through a provider, so code that already holds a
   * DniCameraFactory can build the object, which then gets none of the six injected members.
   */
  public static DefaultDniCameraViewModel newInstance(DniCameraFactory dniCameraFactory) {
    return new DefaultDniCameraViewModel(dniCameraFactory);
  }
}
