/*
 * Runs the screen for selling US dollars for pesos. It converts amounts between the dollar (top)
 * and peso (bottom) fields using availableExchangeRate, and it enables the slide button only when
 * the USD balance covers the sale. It also loads the USD balance and the rate text. On a swipe it
 * gets an OTP and submits the exchange through the repository, then tracks the outcome. Each
 * public method launches on the computation dispatcher and reports through updateUi, which
 * replaces the whole UI model on the main dispatcher.
 */
package com.zalrilio.android.exchange.ui.sellCurrency.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.exchange.model.ExchangeCurrencyParams
import com.zalrilio.android.exchange.model.ExchangeErrorDataModel
import com.zalrilio.android.exchange.model.SellCurrencyUiModel
import com.zalrilio.android.exchange.repository.ExchangeCurrencyRepository
import com.zalrilio.android.exchange.tracking.ExchangeEvent
import com.zalrilio.android.exchange.tracking.ExchangeSender
import com.zalrilio.android.exchange.ui.buyCurrency.mapper.ExchangeErrorsDataMapper
import com.zalrilio.android.exchange.usecase.GetCurrencyBalanceUseCase
import com.zalrilio.android.exchange.usecase.IsEnoughBalanceUseCase
import com.zalrilio.android.security.keychain.error.NoOtpException
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

class DollarSellCurrencyViewModel(
    private val getCurrencyBalanceUseCase: GetCurrencyBalanceUseCase,
    private val isEnoughBalanceUseCase: IsEnoughBalanceUseCase,
    private val getOtpUseCase: GetOtpUseCase,
    private val exchangeCurrencyRepository: ExchangeCurrencyRepository,
    private val getUUIDGenerator: UUIDGenerator,
    private val exchangeSender: ExchangeSender,
    private val errorMapper: ExchangeErrorsDataMapper,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase
) : ViewModel() {

    /**
     * Each emission is a new SellCurrencyUiModel. Any field not passed to updateUi is null in that
     * emission and is not carried over from the previous state.
     */
    private val uiState = MutableLiveData<SellCurrencyUiModel>()

    val uiStateLiveData: LiveData<SellCurrencyUiModel>
        get() = uiState

    /**
     * This is set from outside the class. While it is null, both conversions use a rate of 0.0,
     * getExchangeRate posts null text, and handleSwipeButton returns without doing anything.
     */
    var availableExchangeRate: AvailableExchangeRate? = null

    /**
     * The amount arrives in cents and is sent as units. For example, 12345 is tracked as 123.45
     * under the "sell" label, after the success event.
     */
    private fun trackUsdSell(amount: Long) {
        exchangeSender.send(ExchangeEvent.TrackSuccessUSDSell)
        // amount is in cents
        exchangeSender.send(ExchangeEvent.TrackUserTappedCurrencyExchange("sell", amount / 100.0))
    }

    /**
     * Switches to the main dispatcher because LiveData.value may only be set on the main thread.
     * clearAmounts and showNotEnoughBalanceError are always wrapped in a new Event, even when
     * null, while the other event fields are passed as given.
     */
    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showBalance: String? = null,
        showExchangeRate: String? = null,
        showTopAmount: Long? = null,
        showBottomAmount: Long? = null,
        enableSlideButton: Boolean? = null,
        clearAmounts: NullModel? = null,
        showNotEnoughBalanceError: Boolean? = null,
        showExchangeCongrats: Event<NullModel>? = null,
        showExchangeErrorDialog: Event<ExchangeErrorDataModel>? = null,
        showServerError: Event<List<ServerError>>? = null
    ) =
        withContext(dispatcherProvider.main) {
            uiState.value = SellCurrencyUiModel(
                showLoading = showLoading,
                showBalance = showBalance,
                showExchangeRate = showExchangeRate,
                showTopAmount = showTopAmount,
                showBottomAmount = showBottomAmount,
                enableSlideButton = enableSlideButton,
                clearAmounts = Event(clearAmounts),
                showNotEnoughBalanceError = Event(showNotEnoughBalanceError),
                showExchangeCongrats = showExchangeCongrats,
                showExchangeErrorDialog = showExchangeErrorDialog,
                showServerError = showServerError
            )
        }

    /**
     * Disables the slide button together with the clear request, so an emptied form cannot be
     * submitted.
     */
    fun clearAmounts() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(enableSlideButton = false, clearAmounts = NullModel())
    }

    /**
     * Converts a peso amount typed in the bottom field into dollars for the top field. The rate is
     * looked up for the peso amount, the amount is divided by it with divide2, and the result is
     * rounded with roundToLong, which sends ties upward (12.5 becomes 13).
     */
    fun convertEnteredBottomAmount(amount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        val topValue = availableExchangeRate?.getDollarToPesosRate(pesosAmount = amount.toDouble()) ?: 0.0

        val amountForTopField = amount.toDouble().divide2(topValue)

        val roundedTopAmount = amountForTopField.roundToLong()

        // The balance check uses the derived dollar amount, because dollars are the currency being
        // sold. The error flag is always the inverse of the button state.
        val enableSlideButton =
            isEnoughBalanceUseCase(roundedTopAmount, ExchangeCurrency.USD)

        updateUi(
            showTopAmount = roundedTopAmount,
            enableSlideButton = enableSlideButton,
            showNotEnoughBalanceError = !enableSlideButton
        )
    }

    /**
     * Converts a dollar amount from the top field into pesos. The rate is looked up from the
     * dollar amount itself, and the product is rounded.
     */
    fun convertEnteredTopAmount(amount: Long) = viewModelScope.launch(dispatcherProvider.computation) {

        val bottomValue = availableExchangeRate?.getDollarToPesosRate(amount) ?: 0.0

        val amountForBottomField = bottomValue.multiply2(amount.toDouble())

        val roundedBottomAmount = amountForBottomField.roundToLong()

        // The entered dollar amount is checked against the balance directly, with no rounding
        // involved.
        val enableSlideButton = isEnoughBalanceUseCase(amount, ExchangeCurrency.USD)

        updateUi(
            showBottomAmount = roundedBottomAmount,
            enableSlideButton = enableSlideButton,
            showNotEnoughBalanceError = !enableSlideButton
        )
    }

    /**
     * On success, the raw balance data is converted to Long and then formatted for USD.
     * showLoading is left null in that case. On error, loading is hidden and the server errors are
     * posted as a one-shot event.
     */
    fun getBalance() = viewModelScope.launch(dispatcherProvider.computation) {
        val accountBalance = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(ExchangeCurrency.USD)

        when(accountBalance) {
            is Result.Success -> {
                val balance = getCurrencyBalanceUseCase.getCurrencyBalance(
                    ExchangeCurrency.USD,
                    accountBalance.data.toLong()
                )
                updateUi(showBalance = balance)
            }
            is Result.Error -> updateUi(showLoading = false, showServerError = Event(accountBalance.errors))
        }

    }

    fun getExchangeRate() = viewModelScope.launch(dispatcherProvider.computation) {
        val exchangeRate = availableExchangeRate?.defaultDollarToPesosRate?.formatTwoDecimals()
        updateUi(showExchangeRate = exchangeRate)
    }

    /**
     * The rate is looked up for the same amount that convertEnteredTopAmount would use, so the
     * submitted rate matches the one shown for it.
     */
    fun handleSwipeButton(amount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        val exchangeRate = availableExchangeRate ?: return@launch

        val rate = exchangeRate.getDollarToPesosRate(amount)

        // Without an OTP, no loading is shown, nothing is submitted, and only a NoOtpException
        // error is tracked.
        val otp = getOtpUseCase.getOtp()
        if (otp != null) {
            updateUi(showLoading = true)

            // Every submission gets a freshly generated UUID as its taskId.
            val params = ExchangeCurrencyParams(
                sourceCurrency = ExchangeCurrency.USD,
                targetCurrency = ExchangeCurrency.ARS,
                sourceCurrencyAmount = amount,
                rate = rate,
                taskId = getUUIDGenerator.generateUuid().toString(),
                code = otp
            )

            // Both branches hide the loading indicator that was shown above. Success tracks the
            // sale and shows the congratulations event. Failure tracks the error and maps the
            // server errors into the dialog model.
            when (val result = exchangeCurrencyRepository.fetchExchangeCurrency(params)) {
                is Result.Success -> {
                    trackUsdSell(amount)
                    updateUi(showLoading = false, showExchangeCongrats = Event(NullModel()))
                }
                is Result.Error -> {
                    exchangeSender.send(ExchangeEvent.TrackErrorUSDSell)
                    val errors = result.errors

                    val dataModel = errorMapper.mapToDataModel(errors)

                    updateUi(showLoading = false, showExchangeErrorDialog = Event(dataModel))
                }
            }
        } else exchangeSender.send(ExchangeEvent.TrackError(NoOtpException()))
    }

}
