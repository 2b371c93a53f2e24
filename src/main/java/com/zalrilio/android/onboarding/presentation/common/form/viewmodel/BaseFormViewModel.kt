/*
 * Handles the shared flow of an onboarding form screen: bind stores the arguments and metadata,
 * prepares the form and publishes it, then overlays any stored user. onItemUpdate swaps one item
 * in the published form, and onNextClick either hands a valid form to the subclass's fetchForm or
 * turns on the item errors. All work runs in viewModelScope on the computation dispatcher, and all
 * state changes go through mutableUiState.update.
 */
package com.zalrilio.android.onboarding.presentation.common.form.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.form.item.FormItem
import com.zalrilio.android.onboarding.domain.model.form.metadata.FormMetadata
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseFormViewModel : ViewModel() {

  /**
   * These three must be assigned before any public method is called; reading an unset lateinit
   * throws.
   */
  lateinit var dispatcherProvider: CoroutinesDispatcherProvider

  lateinit var getUserUseCase: GetUserUseCase

  lateinit var getRequestArgumentsUseCase: GetRequestArgumentsUseCase

  /**
   * Only bind sets this, so updateFormWithUserDataIfShould can only run after bind.
   */
  private lateinit var metadata: FormMetadata

  protected lateinit var sharedArguments: Map<String, String>

  protected val mutableUiState = MutableStateFlow(OnBoardingFormUiModel())
  val uiState = mutableUiState.asStateFlow()

  open fun bind(form: OnBoardingForm, arguments: Map<String, String>) =
      viewModelScope.launch(dispatcherProvider.computation) {
        this@BaseFormViewModel.sharedArguments = arguments
        metadata = form.metadata
        form.bindUser(OnBoardingUser())
        val resolvedForm = resolveForm(form)

        // The resolved form is published before the user lookup, so the screen does not wait on
        // getUser.
        mutableUiState.update { it.copy(form = resolvedForm) }
        updateFormWithUserDataIfShould()
      }

  fun onItemUpdate(updatedItem: FormItem<*>) =
      viewModelScope.launch(dispatcherProvider.computation) {
        // replaceItem works on the form already in state, not on a form passed in, so earlier
        // updates are kept.
        mutableUiState.update { it.copy(form = it.form.replaceItem(updatedItem)) }
      }

  fun onNextClick(form: OnBoardingForm) =
      viewModelScope.launch(dispatcherProvider.computation) {
        when {
          // Validity is checked on the form passed in, but errors are toggled on the form held in
          // state.
          form.isValid() -> fetchForm(form)
          else ->
              mutableUiState.update {
                it.copy(form = it.form.toggleItemErrors())
              } // show the item errors on the current form
        }
      }

  // Binds the stored user, if any, to the form currently shown.
  private suspend fun updateFormWithUserDataIfShould() {
    // When getUser returns no data, the form is left as published.
    getUserUseCase.getUser(onlyCached = metadata.useOnlyCachedUser).data?.let {
        user ->
      mutableUiState.update {
        // bindUser changes the form held in state, and the copy keeps that same form reference.
        it.form.bindUser(user)
        it.copy(form = it.form)
      }
    }
  }

  // Lets subclasses adjust the form before it is shown.
  open suspend fun resolveForm(form: OnBoardingForm): OnBoardingForm = form

  /**
   * Subclasses decide what follows a valid form; it runs on the computation dispatcher.
   */
  abstract suspend fun fetchForm(form: OnBoardingForm)
}
