/*
 * Drives a cash-withdrawal-by-code screen. Each public method launches a coroutine on the
 * computation dispatcher, calls a use case or ExtracashRepository, and reports the outcome through
 * emitUiModel, which swaps in a whole new ExtracashUiModel on the main dispatcher. Three pieces of
 * mutable state link the calls: inputStep holds the amount limits used by checkForErrors, and
 * input collects the dni (from updateInput or userSelectSelfOption) and then the amount (from
 * onAmountEntered). So the dni has to be set before onAmountEntered builds the transaction
 * request, and getCardlessInputStep should finish before amounts are validated, or the built-in
 * defaults apply.
 */
package com.zalrilio.android.extracash.ui.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetRemoteConfigBooleanUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.formatDateMinutes
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.data.api.queries.CardlessServiceObject
import com.zalrilio.android.extracash.data.api.queries.CreateCodeCardlessTransactionObject
import com.zalrilio.android.extracash.model.CardlessTransaction
import com.zalrilio.android.extracash.model.CardlessTransactionType
import com.zalrilio.android.extracash.model.ExtracashInput
import com.zalrilio.android.extracash.model.ExtracashInputStep
import com.zalrilio.android.extracash.ui.repositories.ExtracashRepository
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.tracking.KeyChainEvent
import com.zalrilio.android.security.keychain.tracking.KeyChainSender
import com.zalrilio.android.user.domain.usecase.person.GetPersonIdentificationUseCase

import kotlinx.coroutines.launch

/**
 * Observers read state only through getUiState; every collaborator comes in through the
 * constructor.
 */
internal class ExtracashViewModel(
    private val getPersonIdentificationUseCase: GetPersonIdentificationUseCase,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val extracashRepository: ExtracashRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
    private val keyChainSender: KeyChainSender,
    private val getOtpUseCase: GetOtpUseCase
) : ViewModel() {

    /**
     * Each emission carries one populated field and leaves the rest null, because emitUiModel
     * builds a fresh instance each time instead of copying the previous one.
     */
    internal data class ExtracashUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showSuccess: Event<DetailSuccessUiModel>?,
        val showInstructions: Event<List<StepsUiModel>>?,
        val showFaqs: Event<String>?,
        val showTransactions: Event<List<CardlessTransaction>>?,
        val showInputError: Event<Int>?,
        val showInputSuccess: Event<NullModel>?,
        val shouldShowCardLessTransactions: Event<Boolean>?,
        val showBalance: Event<String>?,
        val showInputAmountBottomSheet: Event<NullModel>?
    )

    /**
     * Filled from a successful create-code response: the token as returned, plus the amount and
     * the expiry formatted for display.
     */
    internal data class DetailSuccessUiModel(
        val token: String,
        val amountFormatted: String,
        val expire: String
    )

    companion object {
        /**
         * Remote-config key read by checkIfCardlessTransactionListAvailable.
         */
        private const val FEATURE_FLAG_KEY = "SHOW_CARDLESS_TRANSACTION_LIST"
    }

    private val uiState = MutableLiveData<ExtracashUiModel>()
    /**
     * Default min, max and step used until getCardlessInputStep replaces them with server values.
     */
    private var inputStep: ExtracashInputStep = ExtracashInputStep(0, 100000, 100)
    private var input = ExtracashInput()
    /**
     * Only ever assigned here, so checkForErrors accepts only amounts that are exact multiples of
     * inputStep.step.
     */
    private var remainderTarget = 0L

    /**
     * Emits a state where only showLoading is true, which clears any earlier event fields.
     */
    private fun resetUiState() {
        emitUiModel(showLoading = true)
    }

    /**
     * Runs inside the caller's coroutine, so the repository call happens on whatever dispatcher
     * onAmountEntered launched on.
     */
    private suspend fun createCardlessTransaction(inputObject: CreateCodeCardlessTransactionObject) {
        resetUiState()
        when (val result = extracashRepository.createCodeCardlessTransaction(inputObject)) {
            is Result.Success -> {
                // Success is emitted only when expiresAt is present; if it is null, nothing
                // follows the loading emission.
                result.data.expiresAt?.let { expiration ->
                    emitUiModel(
                        showSuccess = Event(
                            DetailSuccessUiModel(
                                token = result.data.token,
                                amountFormatted = result.data.amount.formatCentsLong(),
                                expire = expiration.formatDateMinutes()
                            )
                        )
                    )
                }
            }
            is Result.Error -> emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * Every argument defaults to null or false, so each call replaces the entire state, and any
     * emission other than resetUiState turns showLoading off.
     */
    private fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: Event<DetailSuccessUiModel>? = null,
        showInstructions: Event<List<StepsUiModel>>? = null,
        showFaqs: Event<String>? = null,
        showTransactions: Event<List<CardlessTransaction>>? = null,
        showInputError: Event<Int>? = null,
        showInputSuccess: Event<NullModel>? = null,
        shouldShowCardLessTransactions: Event<Boolean>? = null,
        showBalance: Event<String>? = null,
        showInputAmountBottomSheet: Event<NullModel>? = null
    ) = viewModelScope.launch(dispatcherProvider.main) {
        // Runs on dispatcherProvider.main because LiveData.value may only be set on the main
        // thread.
        uiState.value = ExtracashUiModel(
            showLoading, showError, showSuccess, showInstructions, showFaqs,
            showTransactions, showInputError, showInputSuccess,
            shouldShowCardLessTransactions, showBalance, showInputAmountBottomSheet
        )
    }

    /**
     * Reads the ARS account balance and formats it with formatCentsLong before handing it to the
     * view.
     */
    internal fun getUserBalance() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val userAccountBalance = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
            is Result.Success -> emitUiModel(showBalance = Event(userAccountBalance.data.formatCentsLong()))
            is Result.Error -> emitUiModel(showError = Event(userAccountBalance.errors))
        }
    }

    /**
     * The amount is saved into input before the OTP check, so it stays stored even if the request
     * is never sent.
     */
    internal fun onAmountEntered(amount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        input.amount = amount
        // Without an OTP, a tracking event is sent and the method returns without emitting
        // anything, so the UI state does not change.
        val otp = getOtpUseCase.getOtp()
        if (otp == null) {
            keyChainSender.dispatch(KeyChainEvent.TrackNoOtpError)
            return@launch
        }
        // The account id is looked up fresh on every call, not cached.
        when (val accountId = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(Currency.ARS)) {
            is Result.Success -> {
                // dni comes from the earlier updateInput or userSelectSelfOption call; the
                // service, transaction type and currency are fixed.
                val inputObject = CreateCodeCardlessTransactionObject(
                    dni = input.dni,
                    accountId = accountId.data,
                    amount = input.amount,
                    service = CardlessService.BANELCO,
                    transactionType = CardlessTransactionType.CASHOUT,
                    code = otp
                )
                createCardlessTransaction(inputObject)
            }
            is Result.Error -> emitUiModel(showError = Event(accountId.errors))
        }
    }

    /**
     * Only stores the value; no validation happens here.
     */
    internal fun updateInput(input: String) {
        this.input.dni = input
    }

    /**
     * Copies the user's own dni into input, and only on success asks the view to open the amount
     * bottom sheet.
     */
    internal fun userSelectSelfOption() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val personIdentification = getPersonIdentificationUseCase()) {
            is Result.Success -> {
                input.dni = personIdentification.data.dni
                emitUiModel(showInputAmountBottomSheet = Event(NullModel()))
            }
            is Result.Error -> emitUiModel(showError = Event(personIdentification.errors))
        }
    }

    /**
     * Checks are tried in order and the first failure wins. With the defaults (0, 100000, 100),
     * 2550 fails the step check (2550 % 100 = 50), 100000 fails the range check, and 2500 goes on
     * to the balance check.
     */
    internal fun checkForErrors(inputAmount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        when {
            inputAmount % inputStep.step != remainderTarget ->
                emitUiModel(showInputError = Event(R.string.referenceLabel))
            // Both bounds are exclusive: an amount equal to min or max is rejected.
            inputAmount <= inputStep.min || inputAmount >= inputStep.max ->
                emitUiModel(showInputError = Event(R.string.successTitleText))
            else -> {
                // The balance is fetched again here, not taken from getUserBalance, so the
                // comparison uses the current value; an amount equal to the balance passes.
                when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
                    is Result.Success -> {
                        if (inputAmount <= result.data) {
                            emitUiModel(showInputSuccess = Event(NullModel()))
                        } else {
                            emitUiModel(showInputError = Event(R.string.successMessageText))
                        }
                    }
                    is Result.Error -> {
                        emitUiModel(showError = Event(result.errors))
                    }
                }
            }
        }
    }

    /**
     * Reports the remote-config value for FEATURE_FLAG_KEY as an event.
     */
    internal fun checkIfCardlessTransactionListAvailable() = viewModelScope.launch(dispatcherProvider.computation) {
        val shouldDisplayCardlessTransactionList = getRemoteConfigBooleanUseCase.getRemoteConfigBoolean(FEATURE_FLAG_KEY)
        emitUiModel(shouldShowCardLessTransactions = Event(shouldDisplayCardlessTransactionList))
    }

    /**
     * getCardlessInstructions makes the same status request and keeps a different part of the
     * response.
     */
    internal fun getCardlessFaq() = viewModelScope.launch(dispatcherProvider.computation) {
        resetUiState()
        when (val result = extracashRepository.getCardlessStatus(CardlessServiceObject(CardlessService.BANELCO))) {
            is Result.Success ->
                emitUiModel(showFaqs = Event(result.data.getFaq()))
            is Result.Error ->
                emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * On success only inputStep is updated; no UI model is emitted after the loading state.
     */
    internal fun getCardlessInputStep() = viewModelScope.launch(dispatcherProvider.computation) {
        resetUiState()

        when (val result = extracashRepository.confirmCardlessService(CardlessServiceObject(CardlessService.BANELCO))) {
            is Result.Success -> {
                val step = result.data
                // Server values are multiplied by 100 before storage. For example, min 5, max 1000
                // and step 50 become 500, 100000 and 5000 for checkForErrors.
                inputStep = ExtracashInputStep(
                    min = step.min.times(100),
                    max = step.max.times(100),
                    step = step.step.times(100)
                )
            }
            is Result.Error ->
                emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * Builds the steps list from the status response with getInstructions, where getCardlessFaq
     * uses getFaq.
     */
    internal fun getCardlessInstructions() = viewModelScope.launch(dispatcherProvider.computation) {
        resetUiState()
        when (val result = extracashRepository.getCardlessStatus(CardlessServiceObject(CardlessService.BANELCO))) {
            is Result.Success ->
                emitUiModel(showInstructions = Event(result.data.getInstructions()))
            is Result.Error ->
                emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * Passes result.data straight through as the transaction list event.
     */
    internal fun getCardlessTransactions() = viewModelScope.launch(dispatcherProvider.computation) {
        resetUiState()
        when (val result = extracashRepository.cancelCardlessService(CardlessServiceObject(CardlessService.BANELCO))) {
            is Result.Success ->
                emitUiModel(showTransactions = Event(result.data))
            is Result.Error ->
                emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * Exposes the mutable state as read-only LiveData.
     */
    internal fun getUiState(): LiveData<ExtracashUiModel> = uiState
}
