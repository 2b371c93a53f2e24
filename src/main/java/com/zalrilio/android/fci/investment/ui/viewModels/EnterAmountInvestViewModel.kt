/*
 * Drives an amount-entry screen for fund subscriptions and redemptions. Typed digits build a text
 * amount, range checks enable or disable the continue button, and invest checks the account
 * balance before asking for a subscription preview. Work runs on the computation dispatcher, and
 * every outcome goes through emitUiModel as a whole new InvestmentUiModel set on the main
 * dispatcher. The numeric amount field is read here but never written by this class, so callers
 * must set it before running the checks or invest.
 */
package com.zalrilio.android.fci.investment.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.appendPinDigit
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.data.repository.InvestmentRepository
import com.zalrilio.android.fci.investment.model.MutualFundSubscriptionInput
import com.zalrilio.android.fci.investment.model.Subscription
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EnterAmountInvestViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val investmentRepository: InvestmentRepository,
    private val getUserBalanceUseCase: GetAccountBalanceByCurrencyUseCase,
    private val fciSender: FciSender,
) : ViewModel() {
    companion object {}

    /**
     * Mutable backing state; uiModel exposes it read-only so only this class emits.
     */
    private val uiState = MutableLiveData<InvestmentUiModel>()

    val uiModel: LiveData<InvestmentUiModel>
        get() = uiState

    /**
     * Holds the numeric amount; the checks and invest read it, while onAmountChanged only updates
     * the text inputAmount.
     */
    var amount: Long = 0L
    private var inputAmount: String = ""

    /**
     * Each call replaces the entire state, so arguments left out are cleared. For example,
     * emitting only inputAmount leaves showResume null and wraps null in the loading and button
     * events.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        serverErrors: List<ServerError>? = null,
        enableButton: NullModel? = null,
        disableButton: NullModel? = null,
        showResume: Event<MutualFundPreviewOrder>? = null,
        showHasBalanceToTransferError: Event<String>? = null,
        inputAmount: String? = null,
    ) = withContext(dispatcherProvider.main) {
        // Setting value rather than posting is why this block switches to the main dispatcher
        // first.
        uiState.value =
            InvestmentUiModel(
                Event(showLoading),
                Event(enableButton),
                Event(disableButton),
                Event(serverErrors),
                showResume,
                showHasBalanceToTransferError,
                inputAmount,
            )
    }

    /**
     * Redemption rule: with a maximum of 5000, an amount of 99 disables the button and 100 enables
     * it. If the maximum is below 100 the range is empty, so the button is always disabled.
     */
    private fun checkMaxAmount(maxAmount: Long) {
        viewModelScope.launch(dispatcherProvider.computation) {
            when {
                // Redemptions must be at least 100 and no more than the given limit
                amount in 100L..maxAmount -> {
                    emitUiModel(
                        enableButton = NullModel(),
                    )
                }
                else -> {
                    emitUiModel(
                        disableButton = NullModel(),
                    )
                }
            }
        }
    }

    /**
     * Sends one tracking event per preview item, each tagged with the order id and the optional
     * recipe id.
     */
    private fun trackPreviewOrder(previewOrder: MutualFundPreviewOrder, recipeId: String?) {
        previewOrder.items.forEach {
            fciSender.send(
                FciEvent.TrackPreviewSubscriptionOrder(
                    it.fundDetail.id, it.total.amount, previewOrder.id, recipeId,
                ),
            )
        }
    }

    /**
     * Flow types other than subscription and redemption emit nothing, so the button state stays as
     * last emitted.
     */
    fun checkAmountForFlow(fciFlowType: FciFlowType, amountLimit: Long) {
        when (fciFlowType) {
            FciFlowType.SUBSCRIPTION -> {
                checkMinimumAmount(amountLimit)
            }
            FciFlowType.REDEMPTION -> {
                checkMaxAmount(amountLimit)
            }
            else -> return
        }
    }

    /**
     * Subscription rule: with a minimum of 0, an amount of 0 is still disabled by the zero check.
     * With a minimum of 1000, 999 is disabled and 1000 is enabled.
     */
    fun checkMinimumAmount(minimumInvestmentAmount: Long) {
        viewModelScope.launch(dispatcherProvider.computation) {
            when {
                // Subscriptions must reach the minimum and be above zero
                minimumInvestmentAmount <= amount && amount > 0L -> {
                    emitUiModel(
                        enableButton = NullModel(),
                    )
                }
                else -> {
                    emitUiModel(
                        disableButton = NullModel(),
                    )
                }
            }
        }
    }

    /**
     * Logs whether the screen opened for a subscription, then replays the current typed input to
     * the view.
     */
    fun onScreenOpened(fciFlowType: FciFlowType) {
        val isSubscription = fciFlowType == FciFlowType.SUBSCRIPTION
        fciSender.send(FciEvent.TrackInsertAmountScreen(isSubscription))
        loadInitialAmount()
    }

    /**
     * Shows loading first. Every later branch clears it, whether it ends in a balance error, a
     * server error or a preview.
     */
    fun invest(currency: FciCurrency = FciCurrency.ARS, mutualFundId: String? = null, recipeId: String? = null) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(
            showLoading = true,
        )

        when (val balanceResult = getUserBalanceUseCase.getAccountBalanceByCurrency(currency = currency)) {
            is Result.Success -> {
                // A balance of 500 against an amount of 600 stops here, and the formatted balance
                // is sent in the error event. Equal values pass.
                if (balanceResult.data < amount) {
                    val remainingBalance = Event(balanceResult.data.formatCentsLong())
                    emitUiModel(
                        showLoading = false,
                        showHasBalanceToTransferError = remainingBalance,
                    )
                    return@launch
                }
                // The amount is converted to Int for the subscription input, together with the
                // currency, fund and recipe ids.
                val input =
                    MutualFundSubscriptionInput(
                        Subscription(amount = amount.toInt(), currency = currency, mutualFundId = mutualFundId, recipeId = recipeId),
                    )
                when (val result = investmentRepository.previewSubscription(input)) {
                    is Result.Success -> {
                        val previewOrder: MutualFundPreviewOrder = result.data
                        // Tracking runs before the preview is emitted, so events are sent even if
                        // the view never consumes showResume.
                        trackPreviewOrder(previewOrder, recipeId)
                        emitUiModel(
                            showLoading = false,
                            showResume = Event(result.data),
                        )
                    }
                    is Result.Error -> {
                        emitUiModel(
                            showLoading = false,
                            serverErrors = result.errors,
                        )
                    }
                }
            }
            is Result.Error -> {
                emitUiModel(
                    showLoading = false,
                    serverErrors = balanceResult.errors,
                )
            }
        }
    }

    /**
     * Combines the stored text with the new key through appendPinDigit and emits the result. The
     * numeric amount is not changed here.
     */
    fun onAmountChanged(itemValue: String) = viewModelScope.launch(dispatcherProvider.computation) {
        inputAmount = inputAmount.appendPinDigit(itemValue)
        emitUiModel(inputAmount = inputAmount)
    }

    /**
     * Re-emits whatever input this instance already holds, so a reopened screen shows the retained
     * text.
     */
    private fun loadInitialAmount() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(inputAmount = inputAmount)
    }

    /**
     * The first four fields are always Event objects, though their contents may be null. The last
     * three are null when not supplied.
     */
    data class InvestmentUiModel(
        val showLoading: Event<Boolean?>,
        val enableButton: Event<NullModel?>,
        val disableButton: Event<NullModel?>,
        val showServerErrors: Event<List<ServerError>?>,
        val showResume: Event<MutualFundPreviewOrder>?,
        val showHasBalanceToTransferError: Event<String>? = null,
        val inputAmount: String? = null,
    )
}
