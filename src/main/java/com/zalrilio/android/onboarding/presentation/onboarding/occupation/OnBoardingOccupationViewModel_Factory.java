/*
 * Creates an OnBoardingOccupationViewModel on each get() call. Five dependencies go to the
 * constructor through newInstance: the occupation fetch and update use cases, the user reader, the
 * new-onboarding flag use case and the person input holder. The dispatcher provider, the user
 * updater and the tracking sender are then set on the new object through
 * OnBoardingInfiniteSelectorViewModel_MembersInjector. The eight providers are stored once and
 * consulted only when an instance is asked for.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.occupation;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.occupation.FetchOccupationsUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.occupation.UpdateOccupationUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase;
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import dagger.internal.Provider;

public final class OnBoardingOccupationViewModel_Factory implements Provider<OnBoardingOccupationViewModel> {
  /**
   * The first five fields are constructor arguments in this order; the last three are applied
   * after construction.
   */
  private final javax.inject.Provider<FetchOccupationsUseCase> fetchOccupationsUseCaseProvider;

  private final javax.inject.Provider<UpdateOccupationUseCase> updateOccupationUseCaseProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<IsNewOnBoardingOnUseCase> isNewOnBoardingOnUseCaseProvider;

  /**
   * Fetched on each get(), so sharing of the holder across view models follows from how this
   * provider is bound.
   */
  private final javax.inject.Provider<PersonInputHolder> personInputHolderProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  /**
   * Only stores the providers; none is called or checked, so a null one fails at the first get()
   * rather than here.
   */
  public OnBoardingOccupationViewModel_Factory(
      javax.inject.Provider<FetchOccupationsUseCase> fetchOccupationsUseCaseProvider,
      javax.inject.Provider<UpdateOccupationUseCase> updateOccupationUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<IsNewOnBoardingOnUseCase> isNewOnBoardingOnUseCaseProvider,
      javax.inject.Provider<PersonInputHolder> personInputHolderProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.fetchOccupationsUseCaseProvider = fetchOccupationsUseCaseProvider;
    this.updateOccupationUseCaseProvider = updateOccupationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isNewOnBoardingOnUseCaseProvider = isNewOnBoardingOnUseCaseProvider;
    this.personInputHolderProvider = personInputHolderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  @Override
  public OnBoardingOccupationViewModel get() {
    // Left-to-right evaluation means the fetch, update, user, flag and holder providers each run
    // once, in that order, before the object is built.
    OnBoardingOccupationViewModel instance = newInstance(fetchOccupationsUseCaseProvider.get(), updateOccupationUseCaseProvider.get(), getUserUseCaseProvider.get(), isNewOnBoardingOnUseCaseProvider.get(), personInputHolderProvider.get());
    // Because injection follows construction, these three values are not present while the
    // constructor runs.
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, dispatcherProvider.get());
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectUpdateUserUseCase(instance, updateUserUseCaseProvider.get());
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectOnBoardingSender(instance, onBoardingSenderProvider.get());
    // Each call yields a new object, because newInstance always uses new.
    return instance;
  }

  /**
   * Builds from values the caller already holds without touching any provider; an object built
   * this way lacks the three members that get() injects.
   */
  public static OnBoardingOccupationViewModel newInstance(
      FetchOccupationsUseCase fetchOccupationsUseCase,
      UpdateOccupationUseCase updateOccupationUseCase, GetUserUseCase getUserUseCase,
      IsNewOnBoardingOnUseCase isNewOnBoardingOnUseCase, PersonInputHolder personInputHolder) {
    return new OnBoardingOccupationViewModel(fetchOccupationsUseCase, updateOccupationUseCase, getUserUseCase, isNewOnBoardingOnUseCase, personInputHolder);
  }
}
