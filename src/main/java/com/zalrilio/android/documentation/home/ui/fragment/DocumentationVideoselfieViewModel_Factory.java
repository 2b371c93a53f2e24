/*
 * Builds DocumentationVideoselfieViewModel instances in two phases. First the VideoSelfieFactory
 * is passed to the constructor. Then five more dependencies are set on the new object through
 * VideoSelfieViewModel_MembersInjector. Every provider is resolved again on each get call, so
 * whether instances are shared depends on the providers passed in. newInstance alone returns an
 * object whose injected members are still unset.
 */
package com.zalrilio.android.documentation.home.ui.fragment;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.usecase.DeleteFileUseCase;
import com.zalrilio.android.mediamodule.compresor.CompressVideoExecutor;
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import dagger.internal.Provider;

public final class DocumentationVideoselfieViewModel_Factory implements Provider<DocumentationVideoselfieViewModel> {
  private final javax.inject.Provider<VideoSelfieFactory> videoSelfieFactoryProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final javax.inject.Provider<CompressVideoExecutor> compressVideoExecutorProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  /**
   * The six providers are stored without null checks, so a null provider only shows up when get
   * runs.
   */
  public DocumentationVideoselfieViewModel_Factory(
      javax.inject.Provider<VideoSelfieFactory> videoSelfieFactoryProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      javax.inject.Provider<CompressVideoExecutor> compressVideoExecutorProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.videoSelfieFactoryProvider = videoSelfieFactoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.compressVideoExecutorProvider = compressVideoExecutorProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  @Override
  public DocumentationVideoselfieViewModel get() {
    // Only the factory goes through the constructor. The other dependencies are set after
    // construction, and this must finish before the instance is returned or used.
    DocumentationVideoselfieViewModel instance = newInstance(videoSelfieFactoryProvider.get());
    // Injection runs in this order: dispatcher, user use case, delete-file use case, compressor,
    // then sender. Each provider is resolved at the moment of its own call.
    VideoSelfieViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, coroutinesDispatcherProvider.get());
    VideoSelfieViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    VideoSelfieViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    VideoSelfieViewModel_MembersInjector.injectCompressVideoExecutor(instance, compressVideoExecutorProvider.get());
    VideoSelfieViewModel_MembersInjector.injectSender(instance, onBoardingSenderProvider.get());
    return instance;
  }

  /**
   * Callers that build the view model here directly must apply the five member injections
   * themselves.
   */
  public static DocumentationVideoselfieViewModel newInstance(VideoSelfieFactory videoSelfieFactory) {
    return new DocumentationVideoselfieViewModel(videoSelfieFactory);
  }
}
