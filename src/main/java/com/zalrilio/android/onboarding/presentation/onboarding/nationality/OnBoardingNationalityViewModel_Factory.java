/*
 * Creates an OnBoardingNationalityViewModel whenever get() is called. newInstance receives five
 * dependencies for the constructor: the nationality fetch and update use cases, the user reader,
 * the new-onboarding flag use case and the person input holder. Once the object exists,
 * OnBoardingInfiniteSelectorViewModel_MembersInjector sets the dispatcher provider, the user
 * updater and the tracking sender on it. All eight providers are fixed at construction and read
 * only when an instance is requested.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.nationality;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality.FetchNationalityUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality.UpdateNationalityUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase;
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import dagger.internal.Provider;

public final class OnBoardingNationalityViewModel_Factory implements Provider<OnBoardingNationalityViewModel> {
  /**
   * The first five fields supply constructor arguments in declaration order; the remaining three
   * are used for member injection.
   */
  private final javax.inject.Provider<FetchNationalityUseCase> fetchNationalityUseCaseProvider;

  private final javax.inject.Provider<UpdateNationalityUseCase> updateNationalityUseCaseProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<IsNewOnBoardingOnUseCase> isNewOnBoardingOnUseCaseProvider;

  /**
   * Read on each get(); whether different view models see the same holder depends on this
   * provider's binding.
   */
  private final javax.inject.Provider<PersonInputHolder> personInputHolderProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  /**
   * Assigns the providers without calling or null-checking them, so a bad provider fails only at
   * the first get().
   */
  public OnBoardingNationalityViewModel_Factory(
      javax.inject.Provider<FetchNationalityUseCase> fetchNationalityUseCaseProvider,
      javax.inject.Provider<UpdateNationalityUseCase> updateNationalityUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<IsNewOnBoardingOnUseCase> isNewOnBoardingOnUseCaseProvider,
      javax.inject.Provider<PersonInputHolder> personInputHolderProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider) {
    this.fetchNationalityUseCaseProvider = fetchNationalityUseCaseProvider;
    this.updateNationalityUseCaseProvider = updateNationalityUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isNewOnBoardingOnUseCaseProvider = isNewOnBoardingOnUseCaseProvider;
    this.personInputHolderProvider = personInputHolderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
  }

  @Override
  public OnBoardingNationalityViewModel get() {
    // Arguments are evaluated left to right, so the five constructor providers are called in this
    // order, once each, before construction.
    OnBoardingNationalityViewModel instance = newInstance(fetchNationalityUseCaseProvider.get(), updateNationalityUseCaseProvider.get(), getUserUseCaseProvider.get(), isNewOnBoardingOnUseCaseProvider.get(), personInputHolderProvider.get());
    // Member injection runs after construction, so these three values are not set while the
    // constructor executes.
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, dispatcherProvider.get());
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectUpdateUserUseCase(instance, updateUserUseCaseProvider.get());
    OnBoardingInfiniteSelectorViewModel_MembersInjector.injectOnBoardingSender(instance, onBoardingSenderProvider.get());
    // Always a fresh object, since newInstance always calls new.
    return instance;
  }

  /**
   * Takes ready values instead of providers; an object built this way has none of the three
   * injected members.
   */
  public static OnBoardingNationalityViewModel newInstance(
      FetchNationalityUseCase fetchNationalityUseCase,
      UpdateNationalityUseCase updateNationalityUseCase, GetUserUseCase getUserUseCase,
      IsNewOnBoardingOnUseCase isNewOnBoardingOnUseCase, PersonInputHolder personInputHolder) {
    return new OnBoardingNationalityViewModel(fetchNationalityUseCase, updateNationalityUseCase, getUserUseCase, isNewOnBoardingOnUseCase, personInputHolder);
  }
}
