/*
 * Builds an OnBoardingVideoSelfieViewModel in two stages. First the constructor receives the video
 * selfie factory and the set-video-selfie use case. Then five more dependencies declared on
 * VideoSelfieViewModel are set through its members injector. Seven providers are held, one per
 * dependency, and get() asks each of them once per call. newInstance performs only the first
 * stage, so code that calls it directly must set the remaining fields itself.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.usecase.DeleteFileUseCase;
import com.zalrilio.android.mediamodule.compresor.CompressVideoExecutor;
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.videoselfie.SetVideoSelfieUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import dagger.internal.Provider;

public final class OnBoardingVideoSelfieViewModel_Factory implements Provider<OnBoardingVideoSelfieViewModel> {
  private final javax.inject.Provider<VideoSelfieFactory> videoSelfieFactoryProvider;

  private final javax.inject.Provider<SetVideoSelfieUseCase> setVideoSelfieUseCaseProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final javax.inject.Provider<CompressVideoExecutor> compressVideoExecutorProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  public OnBoardingVideoSelfieViewModel_Factory(javax.inject.Provider<VideoSelfieFactory> videoSelfieFactoryProvider,
      javax.inject.Provider<SetVideoSelfieUseCase> setVideoSelfieUseCaseProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      javax.inject.Provider<CompressVideoExecutor> compressVideoExecutorProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.videoSelfieFactoryProvider = videoSelfieFactoryProvider;
    this.setVideoSelfieUseCaseProvider = setVideoSelfieUseCaseProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.compressVideoExecutorProvider = compressVideoExecutorProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  @Override
  public OnBoardingVideoSelfieViewModel get() {
    // Construction comes first because the setters need an instance, so the view model's
    // constructor runs while its dispatcher, user use case, file deletion, compressor and sender
    // fields are still unset.
    OnBoardingVideoSelfieViewModel instance = newInstance(videoSelfieFactoryProvider.get(), setVideoSelfieUseCaseProvider.get());
    // The five setters run in a fixed order, dispatcher first and sender last; none depends on
    // another, but all of them finish before the instance is returned.
    VideoSelfieViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, coroutinesDispatcherProvider.get());
    VideoSelfieViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    VideoSelfieViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    VideoSelfieViewModel_MembersInjector.injectCompressVideoExecutor(instance, compressVideoExecutorProvider.get());
    VideoSelfieViewModel_MembersInjector.injectSender(instance, onBoardingSenderProvider.get());
    // Each get() call yields a new view model; whether its dependencies are shared between calls
    // depends on how the supplied providers are scoped.
    return instance;
  }

  /**
   * Calls the constructor with no field injection, for use where the two constructor arguments are
   * already at hand.
   */
  public static OnBoardingVideoSelfieViewModel newInstance(VideoSelfieFactory videoSelfieFactory,
      SetVideoSelfieUseCase setVideoSelfieUseCase) {
    return new OnBoardingVideoSelfieViewModel(videoSelfieFactory, setVideoSelfieUseCase);
  }
}
