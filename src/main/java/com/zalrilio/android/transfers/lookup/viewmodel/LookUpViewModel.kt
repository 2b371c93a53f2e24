/*
 * Drives an account-lookup screen by running use cases on the computation dispatcher and
 * publishing each outcome as a fresh LookupUiModel through one LiveData. lookUpValue first
 * resolves the user's account id for a currency, then builds a query and starts the lookup.
 * validateAccount separately checks an already found external account: the limited status, then
 * the currency, then whether it belongs to the user. Every state change goes through emitUiModel,
 * so observers always receive a complete model rather than a partial update.
 */
package com.zalrilio.android.transfers.lookup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.isValidCbu
import com.zalrilio.android.core.util.extensions.isValidEmail
import com.zalrilio.android.transfers.lookup.domain.LookupUserAccountUseCase
import com.zalrilio.android.transfers.lookup.services.query.LookupAccountQuery
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase
import com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase
import com.zalrilio.android.user.domain.usecase.account.GetAccountsUseCase

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All work runs in viewModelScope, so coroutines still running are cancelled when the ViewModel is
 * cleared.
 */
class LookUpViewModel(
    private val lookupUserAccountUseCase: LookupUserAccountUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val isUserLimitedUseCase: IsUserLimitedUseCase,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val uuidGenerator: UUIDGenerator,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Holds only the latest model; an observer that subscribes late sees only the most recent
     * emission, not the sequence of loading states.
     */
    private val uiModelLiveData = MutableLiveData<LookupUiModel>()
    val uiModels: LiveData<LookupUiModel>
        get() = uiModelLiveData

    /**
     * Each call replaces the whole model, and any argument left out falls back to its default. For
     * example, emitUiModel(showLoading = true) clears an earlier successLookUp or errorLookUp.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showErrors: List<ServerError>? = null,
        externalAccount: ExternalAccount? = null,
        isMyAccount: Boolean = false,
        isAgeValid: Boolean = false,
        isLimited: Boolean = false,
        showMismatchCurrency: Event<NullModel>? = null,
        successLookUp: ExternalAccount? = null,
        errorLookUp: List<ServerError>? = null
    ) {
        // LiveData.value may only be set on the main thread, and callers run on the computation
        // dispatcher, so the assignment is switched to main.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = LookupUiModel(
                showLoading = showLoading,
                showErrors = showErrors,
                externalAccount = externalAccount,
                isMyAccount = isMyAccount,
                isAgeValid = isAgeValid,
                isLimited = isLimited,
                showMismatchCurrency = showMismatchCurrency,
                successLookUp = successLookUp,
                errorLookUp = errorLookUp
            )
        }
    }

    /**
     * Each call produces a new UUID for taskId, so two lookups of the same value carry different
     * task ids.
     */
    private fun createLookupQuery(valueToLookup: String, accountId: String): LookupAccountQuery {
        val uuid: UUID = uuidGenerator.generateUuid()
        // The email test runs on the raw input, while the CBU test and the CBU sent use the
        // hyphen-free form. An alias keeps any hyphens it was typed with.
        val formattedValue = valueToLookup.replace("-", "")
        return when {
            valueToLookup.isValidEmail() -> LookupAccountQuery(
                emailAddress = valueToLookup,
                taskId = uuid.toString(),
                accountId = accountId
            )
            // Order matters: a value that passes both checks is treated as an email. Anything that
            // passes neither falls through to an alias query.
            formattedValue.isValidCbu() -> LookupAccountQuery(
                cbu = formattedValue,
                taskId = uuid.toString(),
                accountId = accountId
            )
            else -> LookupAccountQuery(
                alias = valueToLookup,
                taskId = uuid.toString(),
                accountId = accountId
            )
        }
    }

    /**
     * Starts its own coroutine, so the caller returns without waiting for the result.
     */
    private fun performLookup(query: LookupAccountQuery, valueToLookup: String) {
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)
            // The query is turned into its request form here, and the result maps to either
            // successLookUp or errorLookUp with loading turned off.
            val lookupResult = lookupUserAccountUseCase.lookupUserAccount(query.buildQuery(), valueToLookup)
            when (lookupResult) {
                is Result.Success -> {
                    emitUiModel(
                        showLoading = false,
                        successLookUp = lookupResult.data
                    )
                }
                is Result.Error -> {
                    emitUiModel(
                        showLoading = false,
                        errorLookUp = lookupResult.errors
                    )
                }
            }
        }
    }

    /**
     * Emits loading twice on success: once here and once again inside performLookup.
     */
    fun lookUpValue(currency: Currency, valueToLookup: String) {
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)
            val accountResult = getAccountByCurrencyUseCase(currency.code)
            when(accountResult) {
                is Result.Success -> {
                    // Only the account id is taken from the resolved account; it becomes both the
                    // query's accountId and performLookup's second argument.
                    val account = accountResult.data.id
                    val lookupQuery = createLookupQuery(valueToLookup, account)
                    // The outer coroutine finishes after launching, and loading stays on until
                    // performLookup emits.
                    performLookup(lookupQuery, account)
                }
                is Result.Error -> {
                    emitUiModel(
                        showLoading = false,
                        errorLookUp = accountResult.errors
                    )
                }
            }
        }
    }

    /**
     * Checks whether the user is limited, whether the account's currency matches
     * and whether the external account is one of the user's own accounts.
     */
    fun validateAccount(
        externalAccount: ExternalAccount,
        currency: Currency
    ): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)
            // Fetching the accounts starts at once, alongside the limited check. Because it is a
            // child coroutine, the returned Job does not complete until this fetch also ends, even
            // after an early return.
            val getAccountsUseCaseEmit = async { getAccountsUseCase() }
            val result = isUserLimitedUseCase()
            when (result) {
                is Result.Success -> {
                    // This emission does not stop the flow. Later emissions use the default
                    // isLimited = false.
                    emitUiModel(
                        showLoading = false,
                        isLimited = result.data
                    )
                }
                is Result.Error -> {
                    // Any failure of the limited check is reported as the UnderAgeLimited code, no
                    // matter what errors the use case returned.
                    emitUiModel(
                        showLoading = false,
                        showErrors = listOf(ServerError(ServerErrorCode.UnderAgeLimited.value))
                    )
                    return@launch
                }
            }

            // Compares currency codes only. A mismatch ends validation before the account list is
            // awaited.
            if (currency.code != externalAccount.currency.code) {
                emitUiModel(
                    showLoading = false,
                    showMismatchCurrency = Event(NullModel())
                )
                return@launch
            }

            // Suspends here only if the fetch started above has not finished yet.
            val getAccountsResult = getAccountsUseCaseEmit.await()
            when (getAccountsResult) {
                is Result.Success -> {
                    val getAccount = getAccountsResult.data
                    // Ownership is decided by CBU equality alone. An empty account list gives
                    // false.
                    val isMyOwnAccount =
                        getAccount.any { it.cbu == externalAccount.cbu }
                    emitUiModel(
                        showLoading = false,
                        externalAccount = externalAccount,
                        isMyAccount = isMyOwnAccount
                    )
                }

                is Result.Error -> {
                    emitUiModel(
                        showLoading = false,
                        showErrors = getAccountsResult.errors
                    )
                }
            }
        }

}
