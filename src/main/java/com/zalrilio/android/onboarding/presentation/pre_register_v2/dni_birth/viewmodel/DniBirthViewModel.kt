/*
 * Drives a pre-registration screen that collects an 11-character tax ID and an 8-digit birth date,
 * checks them against the pre-register data passed in, and submits them. setPreRegisterInformation
 * must run first, because the validators and builders all read the lateinit data. Typed text lives
 * in Compose state, error messages and the loading flag go through the state flow, and one-off
 * outcomes go through the event channel. onNext validates, then on the IO dispatcher sends the
 * argument to the use case and, on success, saves the user locally before emitting the onboarding
 * event.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.extension.requireByCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.buildCuil
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.core.util.extensions.containsLetter
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters as containsSpecialCharacters
import com.zalrilio.android.core.util.extensions.formatDateTime as formatForServer
import com.zalrilio.android.core.util.extensions.parseDashDate
import com.zalrilio.android.core.util.extensions.parseDateLoose as parseDate
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.data.service.argument.PreRegisterArgument
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterV2UseCase
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.state.DniBirthEvent
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.state.DniBirthState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class DniBirthViewModel(
    private val getString: GetStringUtil,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val saveUserPropertyUseCase: SaveUserPropertyUseCase,
    private val setPreRegisterUseCase: SetPreRegisterV2UseCase,
) : ViewModel() {

    /**
     * trySend on a buffered channel never suspends, and an event is dropped if the buffer is full.
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<DniBirthEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val mutableStateFlow = MutableStateFlow(DniBirthState())
    val state = mutableStateFlow.asStateFlow()

    /**
     * Holds the tax ID the user edits, prefilled by setPreRegisterInformation. The document number
     * itself stays in data.dni.
     */
    var dni by mutableStateOf("")
        private set
    var birthDate by mutableStateOf("")
        private set
    private lateinit var data: PreRegisterInformation

    /**
     * Rules run in order and the first failure wins, so text with letters reports letters even if
     * it is also too short. A valid value is exactly 11 characters and contains data.dni. For
     * example, "20123456783" passes for DNI "12345678".
     */
    private val dniError: String?
        get() = when {
            dni.isBlank() -> getString.getStringWithOptionalParam(R.string.cuit_cuil_empty_error)
            dni.containsLetter() -> getString.getStringWithOptionalParam(R.string.cuit_cuil_letters_error)
            dni.containsSpecialCharacters() -> getString.getStringWithOptionalParam(R.string.cuit_cuil_special_characters_error)
            dni.length > 11 -> getString.getStringWithOptionalParam(R.string.cuit_cuil_too_long_error)
            dni.length < 11 -> getString.getStringWithOptionalParam(R.string.cuit_cuil_too_short_error)
            !dni.contains(data.dni) -> getString.getStringWithOptionalParam(R.string.cuit_cuil_dni_mismatch_error)
            else -> null
        }

    private val birthDateError: String?
        get() {
            // The bounds and the parse are computed before the blank check, so data must be set
            // even for empty input.
            val minBirthDate = data.allowBirthDateRange.minDateAllowed.parseDashDate()
            val maxBirthDate = data.allowBirthDateRange.maxDateAllowed.parseDashDate()
            val parsedBirthDate = birthDate.formatBirthDate().parseDate()

            return when {
                birthDate.isBlank() -> getString.getStringWithOptionalParam(R.string.birth_date_empty_error)
                birthDate.containsDisallowedCharacters("/") -> getString.getStringWithOptionalParam(R.string.birth_date_invalid_characters_error)
                parsedBirthDate == null -> getString.getStringWithOptionalParam(R.string.birth_date_invalid_error)
                // Only a date within both bounds passes, and both bounds are inclusive. A date
                // later than max, or any date when max did not parse, gets the after-range
                // message. A date earlier than min, or any date when min did not parse, gets the
                // before-range message.
                minBirthDate != null && !minBirthDate.after(parsedBirthDate) ->
                    if (maxBirthDate == null || maxBirthDate.before(parsedBirthDate)) {
                        getString.getStringWithOptionalParam(R.string.birth_date_after_range_error)
                    } else {
                        null
                    }
                else -> getString.getStringWithOptionalParam(R.string.birth_date_before_range_error)
            }
        }

    /**
     * The state flow gets the plain document number for display. The editable field is seeded with
     * a tax ID built from that number and the sex.
     */
    fun setPreRegisterInformation(data: PreRegisterInformation) {
        this.data = data
        mutableStateFlow.update { state ->
            state.copy(
                dni = data.dni,
            )
        }
        dni = data.dni.buildCuil(
            isMale = data.sex == Sex.MALE,
        )
    }

    fun onBirthDateChanged(birthDate: String) {
        // Clears the shown error on every keystroke, and only the next onNext sets it again. The
        // cap of eight is the slash-free length that formatBirthDate expects.
        mutableStateFlow.update { it.copy(birthDateError = "") }
        this.birthDate = birthDate.trim()
            .take(BIRTH_DATE_LENGTH)
    }

    fun onDniChanged(cuitCuil: String) {
        mutableStateFlow.update { it.copy(cuitCuilError = "") }
        // Capped at 11, the only length dniError accepts.
        dni = cuitCuil.trim().take(11)
    }

    fun onEditDniClicked() {
        eventChannel.trySend(DniBirthEvent.EditDniDialog)
    }

    private fun hasInputErrors(): Boolean {
        // Each getter is read once and kept, because every read re-runs the rules and resource
        // lookups. Both messages are written together, with an empty string meaning no error, so a
        // corrected field loses its old message.
        val dniErrorMessage = dniError
        val birthDateErrorMessage = birthDateError

        mutableStateFlow.update { state ->
            state.copy(
                cuitCuilError = dniErrorMessage ?: "",
                birthDateError = birthDateErrorMessage ?: "",
            )
        }

        return dniErrorMessage != null || birthDateErrorMessage != null
    }
        /**
         * On a validation failure, only the error messages change. Loading is switched off again
         * in handleErrors or onPreRegisterSuccess. The Success payload is cast to String and
         * passed on as the onboarding token.
         */
        fun onNext() {
            if (hasInputErrors()) return
            mutableStateFlow.update { it.copy(isLoading = true) }
            viewModelScope.launch(dispatcherProvider.io) {
                val preRegisterUser = buildPreRegisterArgument()
                val result = setPreRegisterUseCase.setPreRegister(preRegisterUser)
                when (result) {
                    is Result.Success -> onPreRegisterSuccess(result.data as String)
                    is Result.Error -> handleErrors(result.errors)
                }
            }
        }

        /**
         * The non-null assertion relies on hasInputErrors having already parsed the same birth
         * date text. The parsed date is wrapped in a Joda DateTime and formatted for the server.
         */
        private fun buildPreRegisterArgument(): PreRegisterArgument =
            PreRegisterArgument(
                firstName = data.firstName,
                lastName = data.lastName,
                cuitCuil = dni,
                sex = data.sex,
                birthDate = DateTime(birthDate.formatBirthDate().parseDate()!!).formatForServer(),
                token = data.token,
                inviteToken = data.inviteToken,
            )

        /**
         * Keeps the plain DNI as the document number and stores the tax ID without dashes. The
         * birth date keeps its slash form rather than the server format.
         */
        private fun buildOnBoardingUser(): OnBoardingUser =
            OnBoardingUser(
                firstName = data.firstName,
                lastName = data.lastName,
                emailAddress = data.mail,
                documentNumber = data.dni,
                taxId = dni.stripDashes(),
                dateOfBirth = birthDate.formatBirthDate(),
                sex = data.sex,
            )

        private fun String.stripDashes(): String = trim().replace("-", "")

        // Inserts slashes after the day and month digits of an 8-digit date.
        private fun String.formatBirthDate(): String {
            val value = trim()
            return if (value.length == BIRTH_DATE_LENGTH) {
                // Adds a slash after indexes 1 and 3, so "15031990" becomes "15/03/1990". Any
                // other length is returned trimmed but otherwise unchanged, and the parser then
                // judges it.
                value.mapIndexed { index, char -> if (index == 1 || index == 3) "$char/" else "$char" }
                    .joinToString("")
            } else {
                value
            }
        }

        private fun handleErrors(errors: List<ServerError>) {
            mutableStateFlow.update { it.copy(isLoading = false) }
            errors.run {
                // The under-age event is sent only when that error carries a non-blank String
                // under "sponsorLink". Otherwise, including an under-age error with no link, the
                // whole list goes out as a generic Error event.
                if (containsAnyCode(ServerErrorCode.UnderAge.value)) {
                    val meta = requireByCode(ServerErrorCode.UnderAge).extra
                    val link = meta?.get("sponsorLink") as? String
                    if (!link.isNullOrBlank()) {
                        eventChannel.trySend(
                            DniBirthEvent.UnderAge(underAgeUrl = link.toString()),
                        )
                        return
                    }
                }
                eventChannel.trySend(DniBirthEvent.Error(error = this))
            }
        }

        private suspend fun onPreRegisterSuccess(token: String) {
            // The user is saved before loading ends, so the onboarding event is sent only after
            // saveUser returns.
            saveUserPropertyUseCase.saveUser(buildOnBoardingUser())
            mutableStateFlow.update { it.copy(isLoading = false) }
            eventChannel.trySend(DniBirthEvent.OnBoarding(token = token))
        }

        companion object {
            /**
             * Length of a birth date typed as digits only: two for the day, two for the month and
             * four for the year.
             */
            private const val BIRTH_DATE_LENGTH = 8
        }
    }
