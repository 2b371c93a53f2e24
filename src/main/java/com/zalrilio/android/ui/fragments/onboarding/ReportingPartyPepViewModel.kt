/*
 * Runs the login request behind the PEP onboarding screen and publishes each step as a
 * ReportingPartyPepUiModel. requestLogin works on the computation dispatcher: it emits a loading
 * model, checks the two answers with checkComingOfAgeUseCase, then emits either the errors or an
 * email for PIN login. emitUiModel moves every publication onto the main dispatcher.
 */
package com.zalrilio.android.ui.fragments.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.ui.fragments.onboarding.domain.CheckComingOfAgeUseCase
import com.zalrilio.android.user.domain.usecase.person.GetEmailAddressUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportingPartyPepViewModel internal constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getEmailUseCase: GetEmailUseCase,
    private val getUserEmail: GetEmailAddressUseCase,
    private val checkComingOfAgeUseCase: CheckComingOfAgeUseCase
) :
    ViewModel() {

    data class ReportingPartyPepUiModel(
        val showPinActivity: Event<String>?,
        val showLoading: Boolean = false,
        val showErrors: Event<List<ServerError>>? = null,
    )

    private val uiModelLiveData = MutableLiveData<ReportingPartyPepUiModel>()
    val uiModel: LiveData<ReportingPartyPepUiModel>
        get() = uiModelLiveData

    private suspend fun emitUiModel(
        email: String? = null,
        isLoading: Boolean = false,
        errors: Event<List<ServerError>>? = null
    ) {
        // LiveData.value may only be set on the main thread, hence the switch away from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            // Each emission builds a new model, so fields not passed fall back to their defaults:
            // an error model clears loading and carries no email, and the success model clears
            // loading and carries no errors.
            uiModelLiveData.value = ReportingPartyPepUiModel(
                email?.toEvent(),
                isLoading,
                errors
            )
        }
    }

    /**
     * Returns the launched Job; any result other than Result.Error counts as passing the check.
     */
    fun requestLogin(isPep: Boolean, isComingOfAge: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(isLoading = true)

            when (val result = checkComingOfAgeUseCase.execute(isPep, isComingOfAge)) {
                is Result.Error -> emitUiModel(errors = result.errors.toEvent())
                else -> {
                    // Falls back to the stored e-mail, then to an empty one
                    val email: String? = getUserEmail().data
                        ?: getEmailUseCase.getEmail() ?: ""

                    // email is non-null after the fallback chain, so email?.toEvent() always runs
                    // here, even when the address is empty.
                    emitUiModel(
                        email = email,
                    )
                }
            }
        }
}
