package com.zalrilio.android.onboarding.presentation.pre_register.birth_dni

import kotlinx.coroutines.flow.update
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.extension.requireByCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.data.service.dto.AllowedBirthDateRangeDto
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.pre_register.GetAllowedBirthDateRangeUseCase
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterUseCase
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase
import com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.type.DniCuilCompoundEditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.BirthTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreRegisterBirthDniViewModel(
    private val getAllowedBirthDateRangeUseCase: GetAllowedBirthDateRangeUseCase,
    private val saveUserPropertyUseCase: SaveUserPropertyUseCase,
    private val setPreRegisterUseCase: SetPreRegisterUseCase,
    private val sender: OnBoardingSender
) : BaseFormViewModel() {

    private val mutableUnderAgeWarning = MutableLiveData<Event<String>>()
    val underAgeWarning: LiveData<Event<String>>
        get() = mutableUnderAgeWarning

    override suspend fun fetchForm(form: OnBoardingForm) {
        // Loading is cleared in onFormCompleted or in either error path of
        // handleServerErrors.
        mutableUiState.update {
            it.copy(form = form.withLoading(true))
        }
        val formArguments = getRequestArgumentsUseCase(form.items, sharedArguments)
        val onBoardingUser = buildOnBoardingUser(form)
        // The user is saved before the pre-register call and is kept whether that call succeeds or
        // fails.
        saveUserPropertyUseCase.saveUser(user = onBoardingUser)
        when (val result = setPreRegisterUseCase.setPreRegister(formArguments)) {
            is Result.Success -> onFormCompleted(formArguments)
            is Result.Error -> handleServerErrors(result.errors)
        }
    }

    override suspend fun resolveForm(form: OnBoardingForm): OnBoardingForm {
        super.resolveForm(form)
        // launch returns at once, so onBind does not wait for the range; it arrives later through
        // uiState, while withSex is applied to the returned form.
        updateAllowedBirthRangeOnBirthItem()
        return form.withSex()
    }

    /**
     * Updates [BirthTextFormItem] with user's allowed birth date range.
     * Runs in [viewModelScope] without waiting for the result.
     * Results are propagated to UI through [uiState].
     */
    private suspend fun updateAllowedBirthRangeOnBirthItem() = viewModelScope.launch {
        // User's birth date range
        val birthDateRange = when (val result = getAllowedBirthDateRangeUseCase.getAllowedBirthDateRange()) {
            is Result.Success -> result.data as AllowedBirthDateRangeDto
            is Result.Error -> {
                // On failure the form keeps its previous range and only the server error is shown.
                return@launch mutableUiState.update {
                    it.copy(showServerError = Event(result.errors))
                }
            }
        }
        // Update form
        mutableUiState.update {
            // The range is applied to the form currently in uiState, not the one passed to onBind.
            it.copy(form = it.form.withBirthDateRange(birthDateRange))
        }
    }

    /**
     * Updates [OnBoardingForm] with user's allowed birth date range.
     * It returns a new form holding the updated [BirthTextFormItem].
     */
    private fun OnBoardingForm.withBirthDateRange(
        birthDateRange: AllowedBirthDateRangeDto
    ) : OnBoardingForm {
        // apply changes the found item in place before it is swapped into a new form.
        return items.firstOf<BirthTextFormItem>()
            .apply { allowedRange = birthDateRange }
            .let { birthDateItem -> replaceItem(updatedItem = birthDateItem, false) }
    }

    /**
     * Updates [OnBoardingForm] with user's sex.
     * It returns a new form holding the updated [DniCuilCompoundEditTextFormItem].
     */
    private fun OnBoardingForm.withSex() : OnBoardingForm {
        return items.firstOf<DniCuilCompoundEditTextFormItem>()
            .apply { sex = sharedArguments["sex"]?.let { Sex.fromName(it) } }
            .let { dniCuilItem -> replaceItem(updatedItem = dniCuilItem) }
    }

    /**
     * @return [OnBoardingUser] containing user's dni and dob stored in the [OnBoardingForm]
     */
    private fun buildOnBoardingUser(form: OnBoardingForm) : OnBoardingUser {
        val dniItem: DniCuilCompoundEditTextFormItem = form.items.firstOf()
        return OnBoardingUser(
            documentNumber = dniItem.dni,
            taxId = dniItem.cuil,
            dateOfBirth = form.items.firstOf<BirthTextFormItem>().hintText
        )
    }

    private fun onFormCompleted(arguments: Map<String, String>) {
        sender.send(OnBoardingEvent.TrackSignUpFormCompleted)
        mutableUiState.update {
            it.copy(
                form = it.form.withLoading(false),
                showNextStep = Event(arguments)
            )
        }
    }

    /**
     * Evaluate [UnderAge] server rule and prioritize it over other server errors
     */
    private suspend fun handleServerErrors(errors: List<ServerError>) {
        // Only when the errors carry UnderAge with a non-blank String "sponsorLink" in its
        // metadata does the under-age warning run and the generic error get skipped; `!= null`
        // holds because showUnderAgeWarning returns Unit once called. On that path the form's
        // loading flag is cleared as well.
        if (
            errors.containsAnyCode(ServerErrorCode.UnderAge)
            && errors.requireByCode(ServerErrorCode.UnderAge).extra
                ?.get("sponsorLink")
                ?.let { it as? String }
                ?.takeIf { it.isNotBlank() }
                ?.let { showUnderAgeWarning(sponsorLink = it) } != null
        ) {
            mutableUiState.update {
                it.copy(form = it.form.withLoading(false))
            }
            return
        }

        mutableUiState.update {
            it.copy(
                form = it.form.withLoading(false),
                showServerError = Event(errors)
            )
        }
    }

    private suspend fun showUnderAgeWarning(sponsorLink: String) {
        withContext(dispatcherProvider.io) {
            // postValue delivers to observers on the main thread later, so it may be called from
            // the IO dispatcher.
            mutableUnderAgeWarning.postValue(Event(sponsorLink))
        }
    }

    companion object {
        const val MAX_DNI_LENGTH = 8
    }
}
