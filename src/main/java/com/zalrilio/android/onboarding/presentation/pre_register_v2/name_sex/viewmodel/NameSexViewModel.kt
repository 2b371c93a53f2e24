/*
 * Validates name and sex inputs for a pre-registration step, then fetches the allowed birth date
 * range and passes a normalized result on. The on...Change methods store input in Compose state
 * and clear that field's error. onNextClick writes every validation message into the StateFlow
 * state. Only if no field fails does it set loading and call the use case on the computation
 * dispatcher. Outcomes leave as one-shot channel events: NextStep with the built
 * PreRegisterInformation, or Error with messages. setInitialData must run before a fetch succeeds.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.collapseWhitespace
import com.zalrilio.android.core.util.extensions.capitalizeWords
import com.zalrilio.android.core.util.extensions.containsDigit
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.core.util.extensions.removeAccents
import com.zalrilio.android.core.util.extensions.removePunctuation
import com.zalrilio.android.core.util.extensions.formatDateDashes
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.data.service.dto.AllowedBirthDateRangeDto
import com.zalrilio.android.onboarding.domain.model.pre_register.AllowedBirthDateRange
import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.domain.usecase.pre_register.GetAllowedBirthDateRangeUseCase
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.state.NameSexEvent
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.state.NameSexState

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NameSexViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAllowedBirthDateRange: GetAllowedBirthDateRangeUseCase,
    private val getString: GetStringUtil
) : ViewModel() {

    /**
     * Set by setInitialData. Reading it earlier throws, and only emitNextStep reads it, after a
     * successful fetch.
     */
    private lateinit var initialData: InitialPreregisterData

    private val _eventChannel = Channel<NameSexEvent>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event is received by only one collector, so navigation and error
     * events are not replayed.
     */
    val events = _eventChannel.receiveAsFlow()

    // State
    private val _state = MutableStateFlow(NameSexState())
    val state = _state.asStateFlow()

    // Input state
    private val _firstNameState = mutableStateOf("")
    private val _lastNameState = mutableStateOf("")
    /**
     * Null until the user picks a value. onSexChange only accepts a non-null Sex, so once set it
     * never returns to null.
     */
    private val _sexState = mutableStateOf<Sex?>(null)

    val firstName: String
        get() = _firstNameState.value

    val lastName: String
        get() = _lastNameState.value

    val sex: Sex?
        get() = _sexState.value

    fun setInitialData(initialData: InitialPreregisterData) {
        this.initialData = initialData
    }

    // Update all error fields in a single pass based on current input values
    private fun updateErrors(): Boolean {
        // Compute individual validation messages
        val firstNameError = validateFirstName()
        val lastNameError = validateLastName()
        val sexError = if (_sexState.value == null) getString.getStringWithOptionalParam(R.string.error_sex_required) else null

        // Apply errors to state
        _state.update {
            // Null results become empty strings, the state's marker for no error, so a field that
            // now passes also loses a stale message.
            it.copy(
                firstNameError = firstNameError ?: "",
                lastNameError = lastNameError ?: "",
                sexError = sexError ?: ""
            )
        }

        // True if there is at least one validation error
        return listOf(firstNameError, lastNameError, sexError).any { error -> error != null }
    }

    private fun validateFirstName(): String? {
        val fn = _firstNameState.value
        // Rules are checked in order and only the first failing one is reported: a name with both
        // a digit and a disallowed character gets only the digit message.
        return when {
            // Required
            fn.isBlank() -> getString.getStringWithOptionalParam(R.string.error_first_name_required)
            // Rule 1: cannot contain digits
            fn.containsDigit() -> getString.getStringWithOptionalParam(R.string.error_first_name_digits)
            // Rule 2: cannot contain disallowed characters
            fn.containsDisallowedCharacters() -> getString.getStringWithOptionalParam(R.string.error_first_name_invalid_characters)
            else -> null
        }
    }

    private fun validateLastName(): String? {
        val ln = _lastNameState.value
        // Same ordered rules as the first name, with last-name messages.
        return when {
            // Required
            ln.isBlank() -> getString.getStringWithOptionalParam(R.string.error_last_name_required)
            // Rule 1: cannot contain digits
            ln.containsDigit() -> getString.getStringWithOptionalParam(R.string.error_last_name_digits)
            // Rule 2: cannot contain disallowed characters
            ln.containsDisallowedCharacters() -> getString.getStringWithOptionalParam(R.string.error_last_name_invalid_characters)
            else -> null
        }
    }

    private fun emitErrors(array: List<String>) {
        // Loading is cleared before the event so the screen does not keep showing progress after a
        // failure.
        _state.update { it.copy(isLoading = false) }
        _eventChannel.trySend(NameSexEvent.Error(array))
    }

    /**
     * Runs only at submit time, after validation has run on the unnormalized text. Whitespace is
     * collapsed last, after capitalization.
     */
    private fun String.normalize(): String =
        this
            .removePunctuation()
            .removeAccents()
            .trim()
            .capitalizeWords()
            .collapseWhitespace()

    private fun emitNextStep(allowBirthDate: AllowedBirthDateRangeDto) {
        _state.update { it.copy(isLoading = false) }
        val firstName = _firstNameState.value.normalize()
        val lastName = _lastNameState.value.normalize()
        // The !! on sex holds because onNextClick returns before fetching when sex is null, and
        // onSexChange never stores null. The DTO's dates are reformatted with dashes here.
        val data = PreRegisterInformation(
            firstName = firstName,
            lastName = lastName,
            sex = _sexState.value!!,
            mail = initialData.mail,
            dni = initialData.dni,
            token = initialData.token,
            inviteToken = initialData.inviteToken,
            allowBirthDateRange = AllowedBirthDateRange(
                maxDateAllowed = allowBirthDate.maxDateAllowed.formatDateDashes(),
                minDateAllowed = allowBirthDate.minDateAllowed.formatDateDashes()
            )
        )
        _eventChannel.trySend(NameSexEvent.NextStep(data))
    }

    fun onFirstNameChange(firstName: String) {
        // Editing a field clears only its own message. The others stay until the next submit.
        _state.update { it.copy(firstNameError = "") }
        // Capitalization is applied on every keystroke, so the stored value can differ from what
        // was typed. Full normalization waits for submit.
        _firstNameState.value = firstName.capitalizeWords()
    }

    fun onLastNameChange(lastName: String) {
        _state.update { it.copy(lastNameError = "") }
        _lastNameState.value = lastName.capitalizeWords()
    }

    fun onNextClick() {
        // Returns with errors shown, and without loading or a network call, when any field fails.
        // For example, a blank first name and no sex set two messages and return true.
        if (updateErrors()) return
        _state.update { it.copy(isLoading = true) }
        // Both branches reset isLoading before sending an event, so every fetch outcome ends the
        // loading state.
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val birthDateRange = getAllowedBirthDateRange.getAllowedBirthDateRange()) {
                is Result.Success -> emitNextStep(birthDateRange.data as AllowedBirthDateRangeDto)
                is Result.Error -> emitErrors(birthDateRange.errors.map { it.message })
            }
        }
    }

    fun onSexChange(sex: Sex) {
        // Picking any value clears the required error, since sex has no other rule.
        _state.update { it.copy(sexError = "") }
        _sexState.value = sex
    }
}
