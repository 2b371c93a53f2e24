/*
 * Confirms an email change from a token and exposes the outcome as a StateFlow of
 * ConfirmEmailChangeState, which starts at Loading. confirmEmailChange resets the state to Loading
 * and calls the confirm use case. On success it hands the returned address to
 * onEmailChangeSuccess; on failure it publishes Error with the first error described.
 */
package com.zalrilio.android.my_account.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.describeFirstError
import com.zalrilio.android.my_account.domain.usecase.ConfirmEmailAddressUseCase
import com.zalrilio.android.my_account.ui.model.ConfirmEmailChangeState
import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository
import com.zalrilio.android.user.domain.usecase.person.SetUserEmailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ConfirmEmailChangeViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val confirmEmailAddressUseCase: ConfirmEmailAddressUseCase,
    private val emailKeyChainRepository: EmailKeyChainRepository,
    private val setUserEmailUseCase: SetUserEmailUseCase
) : ViewModel() {

    private val uiStateFlow: MutableStateFlow<ConfirmEmailChangeState> =
        MutableStateFlow(ConfirmEmailChangeState.Loading)

    /**
     * Callers get a read-only view, so only this class writes the state.
     */
    val uiState: StateFlow<ConfirmEmailChangeState>
        get() = uiStateFlow.asStateFlow()

    fun confirmEmailChange(token: String) = viewModelScope.launch(dispatcherProvider.computation) {
        // Resetting here makes a repeated call show Loading again instead of the previous Success
        // or Error.
        uiStateFlow.update { ConfirmEmailChangeState.Loading }
        when (val result = confirmEmailAddressUseCase.confirmEmailAddress(token)) {
            is Result.Success -> {
                val newEmail = result.data
                onEmailChangeSuccess(newEmail)
            }
            is Result.Error -> {
                uiStateFlow.update {
                    ConfirmEmailChangeState.Error(
                        message = result.errors.describeFirstError()
                    )
                }
            }
        }
    }

    /**
     * Stores the address in the keychain, then sets it on the user through the use case, ignoring
     * that call's result. Success is published only after both calls return.
     */
    private suspend fun onEmailChangeSuccess(newEmail: String) {
        emailKeyChainRepository.saveEmail(newEmail)
        setUserEmailUseCase.setUserEmail(newEmail)
        uiStateFlow.update { ConfirmEmailChangeState.Success }
    }
}
