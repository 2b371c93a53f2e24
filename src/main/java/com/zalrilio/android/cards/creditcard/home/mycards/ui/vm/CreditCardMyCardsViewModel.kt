/*
 * Drives the credit card "my cards" screen by loading an account-limits header, the user's own
 * cards, additional cards, requested cards and an add-card button from use cases. Results reach
 * the screen through a LiveData UI model and two StateFlows of card items. Streamed data is
 * collected in jobs that are cancelled and replaced on each reload, so each stream has at most one
 * collector per reload path. Error results never throw out of these paths; they become a UI model
 * emission carrying the errors, and that value is skipped. refreshAll restarts only the header
 * collection, calls the refresh use case and reloads requested cards and the button; it does not
 * start the card streams that initialize starts.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.RefreshCreditCardsDataUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetAdditionalCardsWithBalanceAndLimitUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetAdditionalCardsWithoutBalanceStreamUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetMyCardsWithBalanceUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetMyCardsWithoutBalanceStreamUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetRequestedCardsUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.mapper.CreditCardDeliveryToRequestedCardItemMapper
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.AddCardsButtonModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.CreditCardMyCardsUiModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.cards.creditcard.limits.domain.GetAccountLimitsUseCase
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimits
import com.zalrilio.android.cards.domain.GetMyCardsAddCardsButtonModelUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.core.util.formatWholeAmount
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardMyCardsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val getAccountLimitsUseCase: GetAccountLimitsUseCase,
    private val getRequestedCardsUseCase: GetRequestedCardsUseCase,
    private val getMyCardsWithoutBalanceStreamUseCase: GetMyCardsWithoutBalanceStreamUseCase,
    private val getMyCardsWithBalanceUseCase: GetMyCardsWithBalanceUseCase,
    private val getAdditionalCardsWithoutBalanceStreamUseCase: GetAdditionalCardsWithoutBalanceStreamUseCase,
    private val getAdditionalCardsWithBalanceAndLimitUseCase: GetAdditionalCardsWithBalanceAndLimitUseCase,
    private val deliveryToRequestedItemMapper: CreditCardDeliveryToRequestedCardItemMapper,
    private val getMyCardsAddCardsButtonModelUseCase: GetMyCardsAddCardsButtonModelUseCase,
    private val refreshCreditCardsDataUseCase: RefreshCreditCardsDataUseCase
) : ViewModel() {

    /**
     * These jobs hold the running collectors, so a repeated load can cancel the previous collector
     * before launching a new one.
     */
    private var myCardsJob: Job? = null
    private var additionalCardsJob: Job? = null
    private var cardsHeaderJob: Job? = null

    private val uiModelLiveData = MutableLiveData<CreditCardMyCardsUiModel>()
    val uiModel: LiveData<CreditCardMyCardsUiModel> get() = uiModelLiveData

    // Two loading placeholders until the cards are loaded
    val myCardsState =
        MutableStateFlow<List<MyCardsItem>>(listOf(MyCardsItem.LoadingCard, MyCardsItem.LoadingCard))

    /**
     * Starts empty, so no additional-cards items are shown until the stream's first successful
     * emission.
     */
    val additionalCardsState = MutableStateFlow<List<MyCardsItem>>(emptyList())

    /**
     * The available limit is cut to a whole number by toLong before formatting; for example,
     * 1500.75 becomes 1500.
     */
    private fun createHeader(accountLimits: CreditCardLimits): MyCardsItem.Header =
        MyCardsItem.Header(
            title = getStringUtil.getFormattedString(R.string.f3),
            description = getStringUtil.getStringWithVarArgs(
                R.string.c3,
                accountLimits.available.toLong().formatWholeAmount()
            )
        )

    /**
     * On success this emits twice: loading true, then loading false with the button model.
     */
    private suspend fun showIfShouldAddCardButton() {
        // If loading the button model fails, the errors are emitted and then an emission with
        // showLoading false follows.
        emitUiModel(showLoading = true)
        val addCardsButtonModel = successOrNullAndShowErrors(
            getMyCardsAddCardsButtonModelUseCase()
        ) ?: return emitUiModel(showLoading = false)
        emitUiModel(showLoading = false, showAddCardButton = addCardsButtonModel)
    }

    /**
     * Returns the data on success. On error it emits the errors and returns null, so callers can
     * stop with the elvis operator.
     */
    private suspend fun <T> successOrNullAndShowErrors(result: Result<T>): T? {
        return when (result) {
            is Result.Success -> result.data
            is Result.Error -> {
                emitUiModel(showErrors = result.errors)
                null
            }
        }
    }

    /**
     * The collector receives only successful, non-null data. An error item is shown and dropped,
     * but collection of the flow continues. A success carrying null data is also dropped by
     * filterNotNull.
     */
    private suspend fun <T> collectOrShowErrors(
        flow: Flow<Result<T>>,
        collector: suspend (T) -> Unit
    ) {
        flow.map {
            successOrNullAndShowErrors(it)
        }.filterNotNull()
            .collect(collector)
    }

    /**
     * Each call replaces the whole LiveData value with a model built only from this call's
     * arguments. A field set by an earlier emission is therefore not carried over into this one.
     */
    internal suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showAddCardButton: AddCardsButtonModel? = null,
        showMyCardsTitle: MyCardsItem.Header? = null,
        showAdditionalCardsTitle: List<MyCardsItem.Header>? = null,
        showRequestedCardsTitle: MyCardsItem.Header? = null,
        showRequestedCards: List<MyCardsItem>? = null,
        showErrors: List<ServerError>? = null,
    ) {
        // LiveData.value may only be set on the main thread, so the assignment is switched to the
        // main dispatcher and this call suspends until it is done.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = CreditCardMyCardsUiModel(
                showLoading.toEvent(),
                showAddCardButton?.toEvent(),
                showMyCardsTitle?.toEvent(),
                showAdditionalCardsTitle?.toEvent(),
                showRequestedCardsTitle?.toEvent(),
                showRequestedCards.toEvent(),
                showErrors.toEvent()
            )
        }
    }

    private suspend fun getAndShowCardsHeader() {
        // The title appears at once without a description. The limits collection below replaces it
        // with a header that includes the available amount.
        emitUiModel(
            showMyCardsTitle = MyCardsItem.Header(
                title = getStringUtil.getFormattedString(R.string.f3)
            )
        )
        cardsHeaderJob?.cancel()
        // The launch returns without waiting for the flow, so the caller continues while the
        // limits stream is still being collected.
        cardsHeaderJob = viewModelScope.launch(dispatcherProvider.computation) {
            collectOrShowErrors(getAccountLimitsUseCase()) { accountLimits ->
                emitUiModel(showMyCardsTitle = createHeader(accountLimits))
            }
        }
    }

    private suspend fun getAndShowMyCardsWithBalances() {
        myCardsJob?.cancel()
        myCardsJob = viewModelScope.launch(dispatcherProvider.computation) {
            collectOrShowErrors(
                getMyCardsWithoutBalanceStreamUseCase()
            ) { myCardsWithoutBalance ->
                myCardsState.value = myCardsWithoutBalance
                // If loading the balance fails, the cards without balance stay visible and the
                // errors are shown. The return ends only this emission's handling, and the stream
                // keeps collecting.
                val myCardsWithBalance = successOrNullAndShowErrors(
                    getMyCardsWithBalanceUseCase.getCardsWithBalance(myCardsWithoutBalance)
                ) ?: return@collectOrShowErrors
                myCardsState.value = myCardsWithBalance
            }
        }
    }

    private suspend fun getAndShowAdditionalCardsWithBalances() {
        additionalCardsJob?.cancel()
        additionalCardsJob = viewModelScope.launch(dispatcherProvider.computation) {
            collectOrShowErrors(
                getAdditionalCardsWithoutBalanceStreamUseCase()
            ) { additionalCardsWithoutBalance ->
                additionalCardsState.value = additionalCardsWithoutBalance
                // An empty list rather than null is sent when there are no additional cards.
                emitUiModel(
                    showAdditionalCardsTitle =
                    if (additionalCardsWithoutBalance.isEmpty()) emptyList()
                    else listOf(MyCardsItem.Header(title = getStringUtil.getFormattedString(R.string.e3)))
                )
                val additionalCardsWithBalance = successOrNullAndShowErrors(
                    getAdditionalCardsWithBalanceAndLimitUseCase(additionalCardsWithoutBalance)
                ) ?: return@collectOrShowErrors
                // Replaces the no-balance list only when the balance-and-limit call succeeds;
                // otherwise the earlier list remains.
                additionalCardsState.value = additionalCardsWithBalance
            }
        }
    }

    private suspend fun getAndShowRequestedCards() {
        // On error nothing else is emitted here; the errors were already shown by
        // successOrNullAndShowErrors.
        val requestedCards = successOrNullAndShowErrors(
            getRequestedCardsUseCase()
        ) ?: return
        // With an empty result nothing is emitted, so no requested-cards section is shown.
        if (requestedCards.isNotEmpty()) {
            // The header goes first and the mapped items follow. For example, two deliveries
            // produce a list of three items.
            val mappedList = mutableListOf<MyCardsItem>(
                MyCardsItem.Header(title = getStringUtil.getFormattedString(R.string.g3))
            )
            mappedList.addAll(requestedCards.map { deliveryToRequestedItemMapper(it) })
            emitUiModel(showRequestedCards = mappedList)
        }
    }

    /**
     * The first three calls each launch their own job and return quickly. Requested cards and the
     * add-card button then load as concurrent child coroutines of the returned job.
     */
    fun initialize(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        getAndShowCardsHeader()
        getAndShowMyCardsWithBalances()
        getAndShowAdditionalCardsWithBalances()
        launch { getAndShowRequestedCards() }
        launch { showIfShouldAddCardButton() }
    }

    fun refreshAll(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        getAndShowCardsHeader()
        // Launched as a child so the requested cards and button reloads below do not wait for the
        // refresh to finish.
        launch { refreshCreditCardsDataUseCase.refresh() }
        launch { getAndShowRequestedCards() }
        launch { showIfShouldAddCardButton() }
    }
}
