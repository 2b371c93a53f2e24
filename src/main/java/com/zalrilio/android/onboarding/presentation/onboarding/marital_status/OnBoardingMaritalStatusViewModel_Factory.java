/*
 * Creates an OnBoardingMaritalStatusViewModel each time get() is called. Five dependencies,
 * covering fetching and updating the marital status, reading the user, a new-onboarding flag and a
 * person input holder, go to the constructor through newInstance. Three more, the dispatcher
 * provider, the user updater and the tracking sender, are then set on the finished object through
 * OnBoardingInfiniteSelectorViewModel_MembersInjector. The eight providers are stored once in the
 * constructor and read only inside get().
 */
package com.zalrilio.android.onboarding.presentation.onboarding.marital_status;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status.FetchMaritalStatusesUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status.UpdateMaritalStatusUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase;
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import dagger.internal.Provider;

public final class OnBoardingMaritalStatusViewModel_Factory implements Provider<OnBoardingMaritalStatusViewModel> {
  /**
   * The first five provider fields feed the constructor in this order; the last three feed member
   * injection.
   */
  private final javax.inject.Provider<FetchMaritalStatusesUseCase> fetchMaritalStatusesUseCaseProvider;

  private final javax.inject.Provider<UpdateMaritalStatusUseCase> updateMaritalStatusUseCaseProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<IsNewOnBoardingOnUseCase> isNewOnBoardingOnUseCaseProvider;

  /**
   * Resolved on every get() like the rest, so whether screens share one holder depends on how this
   * provider is bound.
   */
  private final javax.inject.Provider<PersonInputHolder> personInputHolderProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  /**
   * Keeps the providers without invoking them, so nothing is resolved and no null is detected
   * until get() runs.
   */
  public OnBoardingMaritalStatusViewModel_Factory(
      javax.inject.Provider<FetchMaritalStatusesUseCase> fetchMaritalStatusesUseCaseProvider,
      javax.inject.Provider<UpdateMaritalStatusUseCase> updateMaritalStatusUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<IsNewOnBoardingOnUseCase> isNewOnBoardingOnUseCaseProvider,
      javax.inject.Provider<PersonInputHolder> personInputHolderProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.fetchMaritalStatusesUseCaseProvider = fetchMaritalStatusesUseCaseProvider;
    this.updateMaritalStatusUseCaseProvider = updateMaritalStatusUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isNewOnBoardingOnUseCaseProvider = isNewOnBoardingOnUseCaseProvider;
    this.personInputHolderProvider = personInputHolderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  @Override
  public OnBoardingMaritalStatusViewModel get() {
    // Java evaluates the arguments left to right, so the fetch, update, user, flag and holder
    // providers are each called once, in that order, before the object exists.
    OnBoardingMaritalStatusViewModel instance = newInstance(fetchMaritalStatusesUseCaseProvider.get(), updateMaritalStatusUseCaseProvider.get(), getUserUseCaseProvider.get(), isNewOnBoardingOnUseCaseProvider.get(), personInputHolderProvider.get());
    // Set only after the constructor returns, so these three values are not available while the
    // view model constructor runs.
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, dispatcherProvider.get());
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectUpdateUserUseCase(instance, updateUserUseCaseProvider.get());
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectOnBoardingSender(instance, onBoardingSenderProvider.get());
    // Every call returns a new object, because newInstance always uses new.
    return instance;
  }

  /**
   * Builds the object from values the caller already has, without touching any provider; the
   * result has none of the three members that get() injects.
   */
  public static OnBoardingMaritalStatusViewModel newInstance(
      FetchMaritalStatusesUseCase fetchMaritalStatusesUseCase,
      UpdateMaritalStatusUseCase updateMaritalStatusUseCase, GetUserUseCase getUserUseCase,
      IsNewOnBoardingOnUseCase isNewOnBoardingOnUseCase, PersonInputHolder personInputHolder) {
    return new OnBoardingMaritalStatusViewModel(fetchMaritalStatusesUseCase, updateMaritalStatusUseCase, getUserUseCase, isNewOnBoardingOnUseCase, personInputHolder);
  }
}
