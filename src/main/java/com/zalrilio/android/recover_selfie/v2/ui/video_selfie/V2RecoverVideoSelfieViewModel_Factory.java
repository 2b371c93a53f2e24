/*
 * Dagger factory that builds V2RecoverVideoSelfieViewModel in two phases. It holds eight
 * providers. get() first constructs the view model through newInstance from three of them. It then
 * sets five more dependencies through the VideoSelfieViewModel_MembersInjector setters and returns
 * the wired instance. newInstance always calls the constructor, so each get() yields a new view
 * model and asks every provider again.
 */
package com.zalrilio.android.recover_selfie.v2.ui.video_selfie;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.usecase.DeleteFileUseCase;
import com.zalrilio.android.mediamodule.compresor.CompressVideoExecutor;
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieSender;
import com.zalrilio.android.recover_selfie.v2.domain.usecase.UploadSelfieUseCase;

import dagger.internal.Provider;

public final class V2RecoverVideoSelfieViewModel_Factory implements Provider<V2RecoverVideoSelfieViewModel> {
  /**
   * The first three providers feed the constructor; the remaining five feed member injection after
   * construction.
   */
  private final javax.inject.Provider<VideoSelfieFactory> videoSelfieFactoryProvider;

  private final javax.inject.Provider<RecoverSelfieSender> recoverSelfieSenderProvider;

  private final javax.inject.Provider<UploadSelfieUseCase> uploadSelfieUseCaseProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final javax.inject.Provider<CompressVideoExecutor> compressVideoExecutorProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  public V2RecoverVideoSelfieViewModel_Factory(javax.inject.Provider<VideoSelfieFactory> videoSelfieFactoryProvider,
      javax.inject.Provider<RecoverSelfieSender> recoverSelfieSenderProvider,
      javax.inject.Provider<UploadSelfieUseCase> uploadSelfieUseCaseProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      javax.inject.Provider<CompressVideoExecutor> compressVideoExecutorProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.videoSelfieFactoryProvider = videoSelfieFactoryProvider;
    this.recoverSelfieSenderProvider = recoverSelfieSenderProvider;
    this.uploadSelfieUseCaseProvider = uploadSelfieUseCaseProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.compressVideoExecutorProvider = compressVideoExecutorProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  @Override
  public V2RecoverVideoSelfieViewModel get() {
    // Only the three constructor dependencies exist at this point; the five injected members are
    // still unset while the constructor runs.
    V2RecoverVideoSelfieViewModel instance = newInstance(videoSelfieFactoryProvider.get(), recoverSelfieSenderProvider.get(), uploadSelfieUseCaseProvider.get());
    // The members injector generated for VideoSelfieViewModel fills these dependencies on this
    // instance, one setter call per provider.
    VideoSelfieViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, coroutinesDispatcherProvider.get());
    VideoSelfieViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    VideoSelfieViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    VideoSelfieViewModel_MembersInjector.injectCompressVideoExecutor(instance, compressVideoExecutorProvider.get());
    // After this last setter every one of the eight dependencies has been supplied, and only then
    // is the instance handed out.
    VideoSelfieViewModel_MembersInjector.injectSender(instance, onBoardingSenderProvider.get());
    return instance;
  }

  /**
   * Calls the constructor only. A view model created directly through this method lacks the five
   * members that get() injects.
   */
  public static V2RecoverVideoSelfieViewModel newInstance(VideoSelfieFactory videoSelfieFactory,
      RecoverSelfieSender recoverSelfieSender, UploadSelfieUseCase uploadSelfieUseCase) {
    return new V2RecoverVideoSelfieViewModel(videoSelfieFactory, recoverSelfieSender, uploadSelfieUseCase);
  }
}
