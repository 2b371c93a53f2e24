/*
 * Builds OnBoardingPhoneNumberViewModel instances from five providers. get() passes the
 * phone-number setting and checking use cases to the constructor. It then writes the dispatcher
 * provider, the user use case and the request-arguments use case into the base form view model's
 * fields. Each get() call asks every provider again and returns a new view model.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.CheckPhoneNumberUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.SetPhoneNumberUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel_MembersInjector;

import dagger.internal.Provider;

public final class OnBoardingPhoneNumberViewModel_Factory implements Provider<OnBoardingPhoneNumberViewModel> {
  private final javax.inject.Provider<SetPhoneNumberUseCase> setPhoneNumberUseCaseProvider;

  private final javax.inject.Provider<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<GetRequestArgumentsUseCase> getRequestArgumentsUseCaseProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until get() is called.
   */
  public OnBoardingPhoneNumberViewModel_Factory(
      javax.inject.Provider<SetPhoneNumberUseCase> setPhoneNumberUseCaseProvider,
      javax.inject.Provider<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<GetRequestArgumentsUseCase> getRequestArgumentsUseCaseProvider) {
    this.setPhoneNumberUseCaseProvider = setPhoneNumberUseCaseProvider;
    this.checkPhoneNumberUseCaseProvider = checkPhoneNumberUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getRequestArgumentsUseCaseProvider = getRequestArgumentsUseCaseProvider;
  }

  @Override
  public OnBoardingPhoneNumberViewModel get() {
    // The constructor runs before the three field writes below, so the constructor body cannot
    // rely on those fields. They are all set before get() returns.
    OnBoardingPhoneNumberViewModel instance = newInstance(setPhoneNumberUseCaseProvider.get(), checkPhoneNumberUseCaseProvider.get());
    BaseFormViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, dispatcherProvider.get());
    BaseFormViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    BaseFormViewModel_MembersInjector.injectRequestArgumentsUseCase(instance, getRequestArgumentsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from its constructor arguments only. A caller using this method directly
   * must set the three base-class fields itself.
   */
  public static OnBoardingPhoneNumberViewModel newInstance(SetPhoneNumberUseCase setPhoneNumberUseCase,
      CheckPhoneNumberUseCase checkPhoneNumberUseCase) {
    return new OnBoardingPhoneNumberViewModel(setPhoneNumberUseCase, checkPhoneNumberUseCase);
  }
}
