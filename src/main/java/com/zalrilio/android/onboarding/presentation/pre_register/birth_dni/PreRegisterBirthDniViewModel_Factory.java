/*
 * Creates a PreRegisterBirthDniViewModel in two stages. First its constructor gets the allowed
 * birth date range use case, the user property saver, the pre-register use case and the onboarding
 * sender. Then three fields declared on BaseFormViewModel are set: the coroutine dispatchers, the
 * user use case and the request arguments use case. Each of the seven providers is read once per
 * get() call. newInstance covers only the constructor stage.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.birth_dni;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.GetAllowedBirthDateRangeUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase;
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel_MembersInjector;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;

import dagger.internal.Provider;

public final class PreRegisterBirthDniViewModel_Factory implements Provider<PreRegisterBirthDniViewModel> {
  private final javax.inject.Provider<GetAllowedBirthDateRangeUseCase> getAllowedBirthDateRangeUseCaseProvider;

  private final javax.inject.Provider<SaveUserPropertyUseCase> saveUserPropertyUseCaseProvider;

  private final javax.inject.Provider<SetPreRegisterUseCase> setPreRegisterUseCaseProvider;

  private final javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<GetRequestArgumentsUseCase> getRequestArgumentsUseCaseProvider;

  public PreRegisterBirthDniViewModel_Factory(
      javax.inject.Provider<GetAllowedBirthDateRangeUseCase> getAllowedBirthDateRangeUseCaseProvider,
      javax.inject.Provider<SaveUserPropertyUseCase> saveUserPropertyUseCaseProvider,
      javax.inject.Provider<SetPreRegisterUseCase> setPreRegisterUseCaseProvider,
      javax.inject.Provider<OnBoardingSender> onBoardingSenderProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<GetRequestArgumentsUseCase> getRequestArgumentsUseCaseProvider) {
    this.getAllowedBirthDateRangeUseCaseProvider = getAllowedBirthDateRangeUseCaseProvider;
    this.saveUserPropertyUseCaseProvider = saveUserPropertyUseCaseProvider;
    this.setPreRegisterUseCaseProvider = setPreRegisterUseCaseProvider;
    this.onBoardingSenderProvider = onBoardingSenderProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getRequestArgumentsUseCaseProvider = getRequestArgumentsUseCaseProvider;
  }

  @Override
  public PreRegisterBirthDniViewModel get() {
    // Arguments are evaluated left to right, so the four constructor dependencies are fetched
    // before the view model exists and the three base form fields only after it is built.
    PreRegisterBirthDniViewModel instance = newInstance(getAllowedBirthDateRangeUseCaseProvider.get(), saveUserPropertyUseCaseProvider.get(), setPreRegisterUseCaseProvider.get(), onBoardingSenderProvider.get());
    // Until these three setters run, the dispatcher, user and request argument fields of the base
    // form view model are unset, so the constructor cannot rely on them.
    BaseFormViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, coroutinesDispatcherProvider.get());
    BaseFormViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    // This setter is named injectRequestArgumentsUseCase, without the Get prefix that its provider
    // field carries.
    BaseFormViewModel_MembersInjector.injectRequestArgumentsUseCase(instance, getRequestArgumentsUseCaseProvider.get());
    return instance;
  }

  /**
   * Constructs the view model without setting the base form fields, so a caller using it directly
   * must supply those three values itself.
   */
  public static PreRegisterBirthDniViewModel newInstance(
      GetAllowedBirthDateRangeUseCase getAllowedBirthDateRangeUseCase,
      SaveUserPropertyUseCase saveUserPropertyUseCase,
      SetPreRegisterUseCase setPreRegisterUseCase, OnBoardingSender onBoardingSender) {
    return new PreRegisterBirthDniViewModel(getAllowedBirthDateRangeUseCase, saveUserPropertyUseCase, setPreRegisterUseCase, onBoardingSender);
  }
}
