/*
 * Holds providers for five dependencies of VideoSelfieViewModel and offers static setters that
 * write each dependency straight into a field of a view model that already exists. Callers such as
 * the onboarding video selfie factory construct the view model first and then call these setters,
 * so those fields are still empty while its constructor runs.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.usecase.DeleteFileUseCase;
import com.zalrilio.android.mediamodule.compresor.CompressVideoExecutor;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import javax.inject.Provider;

public final class VideoSelfieViewModel_MembersInjector {
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<CompressVideoExecutor> compressVideoExecutorProvider;

  private final Provider<OnBoardingSender> onBoardingSenderProvider;

  /**
   * Only stores the five providers; none of them is asked for a value here, so nothing is resolved
   * until a caller invokes get() on them.
   */
  public VideoSelfieViewModel_MembersInjector(
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<CompressVideoExecutor> compressVideoExecutorProvider,
      Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.compressVideoExecutorProvider = compressVideoExecutorProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument leaves the field null
   * and a second call simply overwrites the earlier value.
   */
  public static void injectCompressVideoExecutor(VideoSelfieViewModel instance,
      CompressVideoExecutor compressVideoExecutor) {
    instance.compressVideoExecutor = compressVideoExecutor;
  }

  public static void injectDeleteFileUseCase(VideoSelfieViewModel instance,
      DeleteFileUseCase deleteFileUseCase) {
    instance.deleteFileUseCase = deleteFileUseCase;
  }

  /**
   * The dispatcher provider goes into the field named dispatcherProvider, not into a field
   * matching the parameter name.
   */
  public static void injectCoroutinesDispatcherProvider(VideoSelfieViewModel instance,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    instance.dispatcherProvider = coroutinesDispatcherProvider;
  }

  public static void injectGetUserUseCase(VideoSelfieViewModel instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectSender(VideoSelfieViewModel instance, OnBoardingSender sender) {
    instance.sender = sender;
  }
}
