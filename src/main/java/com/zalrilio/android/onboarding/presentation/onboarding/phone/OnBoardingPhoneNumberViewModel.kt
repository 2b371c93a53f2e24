/*
 * Loads a phone-number form step, saves the number it finds and then reports the outcome.
 * fetchForm turns on loading, reads the number from the form's phone item, checks whether a number
 * is already filled and hands off to setPhoneNumberIfShould. That method either skips saving and
 * emits the next step, or saves the number. A successful save clears loading and posts the number
 * on getEvents; a failed save clears loading and shows the server errors.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.CheckPhoneNumberUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.SetPhoneNumberUseCase
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.PhoneNumberTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.OnBoardingFormUiModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class OnBoardingPhoneNumberViewModel(
    private val setPhoneNumberUseCase: SetPhoneNumberUseCase,
    private val checkPhoneNumberUseCase: CheckPhoneNumberUseCase
) : BaseFormViewModel() {

    /**
     * Carries the saved phone number to observers; it is written with postValue because the write
     * runs on the IO dispatcher.
     */
    private val events = MutableLiveData<Event<String?>>()
    val getEvents: LiveData<Event<String?>>
        get() = events

    /**
     * Read only in setPhoneNumberIfShould, so it must be set before fetchForm runs; it stays false
     * if never set.
     */
    private var fromOnboarding = false
    fun setFromOnboarding(isFromOnboarding: Boolean) {
        fromOnboarding = isFromOnboarding
    }

    override suspend fun fetchForm(form: OnBoardingForm) {
        mutableUiState.update { it.copy(form = it.form.withLoading(true)) }
        // The form must contain a PhoneNumberTextFormItem; if it has none, the !! throws before
        // any check or save.
        val phoneNumberItem = form.items.firstOrNull {
            it is PhoneNumberTextFormItem
        }!! as PhoneNumberTextFormItem
        // The item's hint text is the value that is checked and saved.
        val phoneNumber = phoneNumberItem.hintText
        val isFilled = checkPhoneNumberUseCase(phoneNumber)
        setPhoneNumberIfShould(isFilled, phoneNumber)
    }

    private suspend fun onConfirmPhoneNumber(
        phoneNumber: String
    ) {
        // setValue may only be called on the main thread, so on this IO context postValue is
        // required.
        withContext(dispatcherProvider.io) {
            events.postValue(Event(phoneNumber))
        }
    }

    private fun showError(errorResult: Result.Error) {
        mutableUiState.update {
            it.copy(
                form = it.form.withLoading(false),
                showServerError = Event(errorResult.errors)
            )
        }
    }

    private suspend fun onPhoneNumberSaved(phoneNumber: String) {
        mutableUiState.update { it.copy(form = it.form.withLoading(false)) }
        onConfirmPhoneNumber(phoneNumber)
    }

    private suspend fun setPhoneNumberIfShould(isFilled: Boolean, phoneNumber: String) {
        // Coming from onboarding with a number already set: skip saving and go to the next step
        if (fromOnboarding && isFilled) {
            // Returns Unit, so the save use case is never called on this path.
            return emitFormEvent()
        }
        when (val result = setPhoneNumberUseCase.setPhoneNumber(phoneNumber)) {
            is Result.Success -> onPhoneNumberSaved(phoneNumber)
            is Result.Error -> showError(result)
        }
    }

    /**
     * Also called from outside the class; request arguments are built from the current form items
     * after loading is cleared.
     */
    fun emitFormEvent() {
        mutableUiState.update { it.copy(form = it.form.withLoading(false)) }
        val args = getRequestArgumentsUseCase(
            mutableUiState.value.form.items,
            sharedArguments
        )
        mutableUiState.update { it.copy(showNextStep = Event(args)) }
    }
}
