/*
 * Builds a PreRegisterChangeEmailViewModel from two constructor dependencies, the pre-register use
 * case and the user property saver. It then sets the dispatcher, user and request argument fields
 * inherited from the base form view model through BaseFormViewModel_MembersInjector. get() reads
 * each of its five providers once and returns a new instance each time.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.change_email;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase;
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel_MembersInjector;

import dagger.internal.Provider;

public final class PreRegisterChangeEmailViewModel_Factory implements Provider<PreRegisterChangeEmailViewModel> {
  private final javax.inject.Provider<SetPreRegisterUseCase> setPreRegisterUseCaseProvider;

  private final javax.inject.Provider<SaveUserPropertyUseCase> saveUserPropertyUseCaseProvider;

  private final javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<GetRequestArgumentsUseCase> getRequestArgumentsUseCaseProvider;

  public PreRegisterChangeEmailViewModel_Factory(
      javax.inject.Provider<SetPreRegisterUseCase> setPreRegisterUseCaseProvider,
      javax.inject.Provider<SaveUserPropertyUseCase> saveUserPropertyUseCaseProvider,
      javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<GetRequestArgumentsUseCase> getRequestArgumentsUseCaseProvider) {
    this.setPreRegisterUseCaseProvider = setPreRegisterUseCaseProvider;
    this.saveUserPropertyUseCaseProvider = saveUserPropertyUseCaseProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getRequestArgumentsUseCaseProvider = getRequestArgumentsUseCaseProvider;
  }

  @Override
  public PreRegisterChangeEmailViewModel get() {
    // Only two dependencies reach the constructor; the other three are assigned afterwards, so
    // they are unset while the constructor runs.
    PreRegisterChangeEmailViewModel instance = newInstance(setPreRegisterUseCaseProvider.get(), saveUserPropertyUseCaseProvider.get());
    // Uses the same three setters in the same order as the birth date and DNI form factory, so the
    // base form fields are filled the same way for both forms.
    BaseFormViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, coroutinesDispatcherProvider.get());
    BaseFormViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    BaseFormViewModel_MembersInjector.injectRequestArgumentsUseCase(instance, getRequestArgumentsUseCaseProvider.get());
    return instance;
  }

  /**
   * Skips field injection, so callers must set the three base form fields themselves before use.
   */
  public static PreRegisterChangeEmailViewModel newInstance(
      SetPreRegisterUseCase setPreRegisterUseCase,
      SaveUserPropertyUseCase saveUserPropertyUseCase) {
    return new PreRegisterChangeEmailViewModel(setPreRegisterUseCase, saveUserPropertyUseCase);
  }
}
