/*
 * Drives a review screen for buying dollars with pesos. updateExchangeData must run first: it
 * stores the amount and rate and precomputes tax, retention and a total into a review model that
 * showExchangeData later publishes. handleButtonSwiped checks the peso balance against that total
 * before buyDollars fetches an OTP and posts the exchange request, tracking each outcome.
 * getAffidavit loads its text on its own. Every result reaches observers through updateUi, which
 * posts a whole new ExchangeReviewUiModel on the main dispatcher.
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
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.exchange.model.ExchangeCurrencyParams
import com.zalrilio.android.exchange.model.ExchangeErrorDataModel
import com.zalrilio.android.exchange.model.ExchangeReviewDataModel
import com.zalrilio.android.exchange.model.ExchangeReviewUiModel
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.repository.ExchangeCurrencyRepository
import com.zalrilio.android.exchange.repository.UserUsdRepository
import com.zalrilio.android.exchange.tracking.ExchangeEvent
import com.zalrilio.android.exchange.tracking.ExchangeSender
import com.zalrilio.android.exchange.ui.buyCurrency.mapper.ExchangeErrorsDataMapper
import com.zalrilio.android.exchange.ui.buyCurrency.mapper.ExchangeReviewDetailMapper
import com.zalrilio.android.security.keychain.error.NoOtpException
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeReviewViewModel(
    private val userUsdRepository: UserUsdRepository,
    private val mapper: ExchangeReviewDetailMapper,
    private val errorMapper: ExchangeErrorsDataMapper,
    private val getUserBalanceUseCase: GetAccountBalanceByCurrencyUseCase,
    private val exchangeCurrencyRepository: ExchangeCurrencyRepository,
    private val getOtpUseCase: GetOtpUseCase,
    private val getUUIDGenerator: UUIDGenerator,
    private val exchangeSender: ExchangeSender,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private var exchangeRate: AvailableExchangeRate? = null
    /**
     * Amount in hundredths of the peso unit, as the divisions by 100 below treat it.
     */
    private var exchangeAmount: Long = 0
    /**
     * Pesos owed including tax and retention, in whole units; it is scaled back by 100 before
     * being compared with the balance.
     */
    private var totalAmount: Double = 0.0
    private var exchangeType: ExchangeType? = null
    private var reviewDataModel: ExchangeReviewDataModel? = null

    private val _uiLiveData: MutableLiveData<ExchangeReviewUiModel> = MutableLiveData()
    val uiLiveData: LiveData<ExchangeReviewUiModel> get() = _uiLiveData

    /**
     * Returns silently when no rate matches the amount, and without any UI change, so no loading
     * state is shown in that case.
     */
    private suspend fun buyDollars() {
        val exchangeRateFromPesos =
            exchangeRate?.findPesosToDollarRate(exchangeAmount)?.rate?.toDouble()
                ?: return

        exchangeSender.send(ExchangeEvent.TrackExchangeArsToUSD(exchangeAmount.formatCentsLong()))

        // A missing OTP is only tracked; loading has not been shown yet, so nothing needs to be
        // reset on the screen.
        val otp = getOtpUseCase.getOtp() ?: run {
            exchangeSender.send(ExchangeEvent.TrackError(NoOtpException()))
            return
        }
        updateUi(isLoading = true)
        // A fresh UUID is made for each purchase attempt, so two swipes send two different task
        // ids.
        val taskTag = getUUIDGenerator.generateUuid().toString()
        val result = exchangeCurrencyRepository.fetchExchangeCurrency(
            ExchangeCurrencyParams(
                sourceCurrency = ExchangeCurrency.ARS,
                targetCurrency = ExchangeCurrency.USD,
                sourceCurrencyAmount = exchangeAmount,
                rate = exchangeRateFromPesos,
                taskId = taskTag,
                code = otp
            )
        )
        if (result is Result.Success) {
            trackBuySuccess()
            updateUi(isLoading = false, exchangeCongrats = Event(NullModel()))
        } else if (result is Result.Error) {
            exchangeSender.send(ExchangeEvent.TrackErrorUSDBuy)
            // The server errors are turned into one dialog model, and loading is cleared in the
            // same emission.
            val errorDataModel = errorMapper.mapToDataModel(result.errors)
            updateUi(isLoading = false, exchangeErrorDialog = Event(errorDataModel))
        }
    }

    private fun trackBuySuccess() {
        exchangeSender.send(ExchangeEvent.TrackSuccessUSDBuy)
        exchangeSender.send(
            ExchangeEvent.TrackUserTappedCurrencyExchange(
                action = "buy",
                amount = exchangeAmount.toDouble() / 100.0
            )
        )
    }

    /**
     * Each call builds a complete model from its arguments alone: any field not passed is null, so
     * an earlier affidavit or exchangeData is not carried over. skeleton, loading and
     * notEnoughBalanceError are wrapped in Event even when their value is null.
     */
    private suspend fun updateUi(
        exchangeData: ExchangeReviewDataModel? = null,
        affidavit: String? = null,
        skeleton: Boolean? = null,
        isLoading: Boolean? = null,
        affidavitError: Event<List<ServerError>>? = null,
        enoughBalanceError: Boolean? = null,
        exchangeCongrats: Event<NullModel>? = null,
        exchangeErrorDialog: Event<ExchangeErrorDataModel>? = null,
        errors: Event<List<ServerError>>? = null
    ) {
        // LiveData.value may only be set on the main thread, so callers on the computation
        // dispatcher switch here.
        withContext(dispatcherProvider.main) {
            _uiLiveData.value = ExchangeReviewUiModel(
                exchangeData = exchangeData,
                affidavit = affidavit,
                affidavitError = affidavitError,
                skeleton = Event(skeleton),
                loading = Event(isLoading),
                notEnoughBalanceError = Event(enoughBalanceError),
                exchangeCongrats = exchangeCongrats,
                exchangeErrorDialog = exchangeErrorDialog,
                errors = errors
            )
        }
    }

    fun getAffidavit() = viewModelScope.launch(dispatcherProvider.computation) {
        // The skeleton is turned on first and turned off by whichever result comes back.
        updateUi(skeleton = true)
        val result = userUsdRepository.getCurrencyExchangeAffidavit()
        if (result is Result.Success) {
            updateUi(affidavit = result.data, skeleton = false)
        } else if (result is Result.Error) {
            updateUi(affidavitError = Event(result.errors), skeleton = false)
        }
    }

    fun handleButtonSwiped() = viewModelScope.launch(dispatcherProvider.computation) {
        // The balance is read fresh on every swipe, not cached.
        val result = getUserBalanceUseCase.getAccountBalanceByCurrency(ExchangeCurrency.ARS)
        if (result is Result.Success) {
            withContext(dispatcherProvider.main) {
                // The total is converted back to the balance's scale: a totalAmount of 1617.5
                // becomes 161750, and any balance below that shows the not-enough-balance error
                // instead of buying.
                if (totalAmount.multiply2(100.0) > result.data) {
                    updateUi(enoughBalanceError = true)
                } else {
                    // buyDollars starts here on the main context; its own updateUi calls still go
                    // through withContext.
                    buyDollars()
                }
            }
        } else if (result is Result.Error) {
            withContext(dispatcherProvider.main) {
                updateUi(errors = Event(result.errors))
            }
        }
    }

    fun updateExchangeData(
        exchangeAmount: Long,
        avExchangeRate: AvailableExchangeRate?,
        exchangeTypeTransaction: ExchangeType
    ) {
        // These three values are stored even when no rate is found, but totalAmount and
        // reviewDataModel then keep what an earlier call left in them.
        this.exchangeAmount = exchangeAmount
        exchangeRate = avExchangeRate
        exchangeType = exchangeTypeTransaction
        avExchangeRate?.findPesosToDollarRate(exchangeAmount)
            ?.let { exchangeRate ->
                val finalRate = exchangeRate.rate?.toDouble() ?: return
                // Example: exchangeAmount 100000 at rate 200 gives 100000 / 200 / 100 = 5.0
                // dollars. A taxRate of 30 then gives 1.5 dollars of tax, or 285 pesos at a
                // bnaRate of 190. A retentionRate of 35 gives 1.75 dollars, or 332.5 pesos.
                val finalUsdAmount = exchangeAmount.toDouble().divide2(finalRate).divide2(100.0)
                val taxAmount =
                    finalUsdAmount.multiply2(exchangeRate.taxRate).divide2(100.0)
                val taxRetentionAmount =
                    taxAmount.multiply2(exchangeRate.bnaRate)
                val retentionAmount =
                    finalUsdAmount.multiply2(exchangeRate.retentionRate).divide2(100.0)
                val retentionToUsdRate =
                    retentionAmount.multiply2(exchangeRate.bnaRate)
                // Continuing the example: 1000 + 285 + 332.5 = 1617.5 pesos, leaving aside any
                // rounding inside divide2 and multiply2.
                totalAmount = exchangeAmount.toDouble().divide2(100.0) + taxRetentionAmount +
                    retentionToUsdRate
                reviewDataModel = mapper.createReviewData(
                    amount = exchangeAmount,
                    totalAmountWithTaxes = totalAmount,
                    exchangeRate = exchangeRate,
                    taxInUSD = taxAmount,
                    taxInARS = taxRetentionAmount,
                    retentionInUsd = retentionAmount,
                    retentionInArs = retentionToUsdRate
                )
            }
    }

    fun showExchangeData() = viewModelScope.launch(dispatcherProvider.computation) {
        // Emits nothing if updateExchangeData never built a review model.
        reviewDataModel?.let {
            updateUi(exchangeData = it)
        }
    }
}
