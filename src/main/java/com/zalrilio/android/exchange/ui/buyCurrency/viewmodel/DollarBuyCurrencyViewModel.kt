/*
 * Drives a currency-buy screen where the user enters either a peso amount or a dollar amount and
 * the other side is filled in from the stored exchange rate. Each public action runs on the
 * computation dispatcher and ends by publishing a new BuyCurrencyUiModel through updateUi on the
 * main dispatcher. The rate field must be set before converting or continuing. Without it,
 * conversions use a rate of 0.0 and continueButtonClicked does nothing. The peso balance is
 * fetched separately, and every conversion is checked against it to enable the continue button or
 * raise the not-enough-balance error.
 */
package com.zalrilio.android.exchange.ui.buyCurrency.viewmodel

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
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.BuyCurrencyModel
import com.zalrilio.android.exchange.model.BuyCurrencyUiModel
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.tracking.ExchangeEvent
import com.zalrilio.android.exchange.tracking.ExchangeSender
import com.zalrilio.android.exchange.usecase.GetCurrencyBalanceUseCase
import com.zalrilio.android.exchange.usecase.IsEnoughBalanceUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

/**
 * Backs the screen for buying dollars with pesos
 */
class DollarBuyCurrencyViewModel(
    private val currencyBalanceUseCase: GetCurrencyBalanceUseCase,
    private val isEnoughBalanceUseCase: IsEnoughBalanceUseCase,
    private val exchangeSender: ExchangeSender,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val accountBalanceUseCase: GetAccountBalanceByCurrencyUseCase,
) : ViewModel() {

    // Available exchange rates used for the conversions
    var rate: AvailableExchangeRate? = null

    // Mutable Live Data to be observed by Buy Currency layouts
    private val uiLiveData = MutableLiveData<BuyCurrencyUiModel>()

    /** Clear both amounts to enter a new value */
    fun clearAmounts() = viewModelScope.launch(dispatcherProvider.computation) {
        // Sends a null-content clear event and disables continue, so the screen resets both fields
        // without leaving the button active.
        updateUi(continueButtonEnabled = false, clearAmounts = NullModel())
    }

    /** Retrieve user's balance info */
    fun getBalance() = viewModelScope.launch(dispatcherProvider.computation) {
        // Only Success and Error are handled here. A failure publishes the server errors as a
        // one-shot event instead of a balance.
        when (val result =
            accountBalanceUseCase.getAccountBalanceByCurrency(ExchangeCurrency.ARS)) {
            is Result.Success -> {
                // The raw account balance is converted to Long and formatted by the currency use
                // case into the string shown as the balance.
                val value = currencyBalanceUseCase.getCurrencyBalance(
                    ExchangeCurrency.ARS,
                    result.data.toLong()
                )
                updateUi(balance = value)
            }
            is Result.Error -> {
                updateUi(serverError = Event(result.errors))
            }
        }
    }

    /** Publish the formatted exchange rate from [AvailableExchangeRate] */
    fun getExchangeRate() = viewModelScope.launch(dispatcherProvider.computation) {
        // A missing rate gives a null exchangeRate in the published model.
        val value =
            rate?.defaultPesosToDollarRate?.formatTwoDecimals()
        updateUi(exchangeRate = value)
    }

    /** Convert an amount in pesos to dollars and notify the UI of all events */
    fun convertEnteredBottomAmount(amount: Long) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The rate is chosen from the entered peso amount. When no rate object is set, the
            // code falls back to 0.0.
            val rate = rate?.findPesosToDollarRate(amount)?.rate ?: 0.0
            // The result is rounded with roundToLong below, so a quotient of 249.5 becomes 250.
            val result = amount.toDouble().divide2(rate)
            // The entered amount is already in pesos, so it is checked directly against the peso
            // balance.
            val isEnoughBalance =
                isEnoughBalanceUseCase(amount, ExchangeCurrency.ARS)
            // The button state and the error flag are always opposite values from the same check.
            updateUi(
                usdAmount = result.roundToLong(),
                continueButtonEnabled = isEnoughBalance,
                notEnoughBalanceError = !isEnoughBalance
            )
        }

    /** Convert an amount in dollars to pesos and notify the UI of all events */
    fun convertEnteredTopAmount(amount: Long) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Here the dollar amount is what selects the rate bracket.
            val rate = rate?.findPesosToDollarRate(amount, amount.toDouble())?.rate ?: 0.0
            val result = rate.multiply2(amount.toDouble()).roundToLong()
            // The converted peso total, not the entered dollar amount, is compared with the peso
            // balance.
            val isEnoughBalance = isEnoughBalanceUseCase(result, ExchangeCurrency.ARS)
            updateUi(
                arsAmount = result,
                continueButtonEnabled = isEnoughBalance,
                notEnoughBalanceError = !isEnoughBalance
            )
        }

    /** Track the simulation and move on to the next screen with the chosen amount */
    fun continueButtonClicked(finalArsAmount: Long, usdAmount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        // When no rate has been set, nothing is tracked and no navigation event is emitted.
        rate?.let {
            // The tracked value is the peso amount in cents, formatted by formatCentsLong.
            exchangeSender.send(ExchangeEvent.TrackExchangeArsToUSDSimulation(finalArsAmount.formatCentsLong()))
            // The next screen receives the full rate set plus the peso amount, tagged as a BUY.
            val model = BuyCurrencyModel(
                availableExchangeRates = it,
                exchangeType = ExchangeType.BUY,
                amount = finalArsAmount
            )
            // Wrapping the model in an Event lets observers treat navigation as one-shot.
            updateUi(goToNextScreen = Event(model))
        }
    }

    /** Provides Ui Logic Information to BuyCurrency layouts */
    fun getUiLiveData(): LiveData<BuyCurrencyUiModel> = uiLiveData

    /** Update UI from whatever thread. */
    private suspend fun updateUi(
        balance: String? = null,
        arsAmount: Long? = null,
        usdAmount: Long? = null,
        exchangeRate: String? = null,
        continueButtonEnabled: Boolean? = null,
        clearAmounts: NullModel? = null,
        handleButtonClicked: NullModel? = null,
        notEnoughBalanceError: Boolean? = null,
        goToNextScreen: Event<BuyCurrencyModel>? = null,
        serverError: Event<List<ServerError>>? = null
    ) = withContext(dispatcherProvider.main) {
        // Setting LiveData.value requires the main thread, which is why this runs under the main
        // dispatcher. Each call builds a fresh model, so any argument left out is null in that
        // emission. The three flag events are wrapped even when their content is null.
        uiLiveData.value = BuyCurrencyUiModel(
            balance = balance,
            usdAmount = usdAmount,
            arsAmount = arsAmount,
            exchangeRate = exchangeRate,
            continueButtonEnabled = continueButtonEnabled,
            clearAmountsEvent = Event(clearAmounts),
            handleButtonClickedEvent = Event(handleButtonClicked),
            notEnoughBalanceErrorEvent = Event(notEnoughBalanceError),
            goToNextScreenEvent = goToNextScreen,
            serverErrorEvent = serverError
        )
    }
}
