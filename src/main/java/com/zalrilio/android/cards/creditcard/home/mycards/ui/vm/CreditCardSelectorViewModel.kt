/*
 * Drives a card-picker sheet: it shows the given credit cards and acts on the one the user picks,
 * according to the intention passed in when the cards are loaded. loadCards stores the raw cards
 * and the intention, maps them to list items, publishes them through cardsStateFlow at once, then
 * fetches balances in a background job that replaces the list on success. onCardSelected uses the
 * stored intention to pause or resume the card, navigate to its data, or open a report sheet.
 * Every one-shot UI instruction, server errors included, goes through emitUiModel, which posts a
 * fresh CreditCardSelectorUiModel on the main dispatcher.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.PauseCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ResumeCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.domain.CreditCardDtoToMyCardsItemWithoutBalanceUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetMyCardsWithBalanceUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.CreditCardSelectorIntention
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.CreditCardSelectorUiModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class CreditCardSelectorViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val dtoToCardItemUseCase: CreditCardDtoToMyCardsItemWithoutBalanceUseCase,
    private val getMyCardsWithBalanceUseCase: GetMyCardsWithBalanceUseCase,
    private val pauseCreditCardUseCase: PauseCreditCardUseCase,
    private val resumeCreditCardUseCase: ResumeCreditCardUseCase
) : ViewModel() {

    /**
     * Each emission carries only the fields passed to emitUiModel; all the others are null.
     */
    private val uiModelMutableLiveData = MutableLiveData<CreditCardSelectorUiModel>()
    val uiModelLiveData: LiveData<CreditCardSelectorUiModel>
        get() = uiModelMutableLiveData
    /**
     * Starts empty, is first filled with items without balances, and is then replaced by the
     * balance-enriched list.
     */
    val cardsStateFlow = MutableStateFlow<List<MyCardsItem.Card>>(listOf())

    /**
     * Set only by loadCards, so loadCards must run before onCardSelected or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var intention: CreditCardSelectorIntention
    /**
     * Kept so that a later loadCards can cancel a balance fetch that is still running.
     */
    private var cardsJob: Job? = null
    private lateinit var cards: List<MinimumCreditCardInfo>

    fun loadCards(cards: List<MinimumCreditCardInfo>, intention: CreditCardSelectorIntention) {
        this.cards = cards
        this.intention = intention

        // Cards the use case maps to null are dropped: with three cards and one null result, two
        // items are shown.
        val newCards = cards.mapNotNull { dtoToCardItemUseCase.toCardItem(it, intention) }

        showCardsAndGetBalances(newCards)
    }

    /**
     * Runs on the io dispatcher. An intention that matches no branch emits nothing.
     */
    fun onCardSelected(card: MyCardInfo) = viewModelScope.launch(dispatcherProvider.io) {
        if (intention == CreditCardSelectorIntention.PauseOrResumeCard)
            pauseOrResumeCard(card)
        else if (intention == CreditCardSelectorIntention.ShowCardData)
            emitUiModel(navigateToCardData = card)
        else if (intention == CreditCardSelectorIntention.ReportCard) {
            // The report sheet needs type, last4 and holder name from the raw card, found here by
            // cardId. If no card matches, nothing is emitted, and a null holder name becomes an
            // empty string.
            cards.find {
                it.cardId == card.cardId
            }?.let { info ->
                info.run {
                    emitUiModel(
                        showReportCardBottomSheet =
                            ReportCardInfo.ReportCreditCardInfo(
                                cardId = cardId,
                                cardType = type,
                                last4 = last4,
                                cardHolderName = holderName.orEmpty()
                            )
                    )
                }
            }
        }
    }

    fun onDismiss() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(dismissBottomSheet = NullModel())
    }

    private suspend fun pauseOrResumeCard(card: MyCardInfo) {
        emitUiModel(
            showLoading = NullModel()
        )

        // Any status other than ACTIVE is treated as a resume, so a paused card is resumed.
        val isResume = card.cardStatus != MyCardInfo.MyCardStatus.ACTIVE


        val result = if (isResume)
            resumeCreditCardUseCase.resumeCreditCard(card.cardId)
        else pauseCreditCardUseCase.pauseCreditCard(card.cardId)

        // On an Error the errors are posted and the method returns here. The steps below run only
        // for a Success.
        val success = result.successIfItWasNotErrorOrEmitErrors() ?: return

        emitUiModel(
            hideLoading = NullModel()
        )

        // A false value means the call completed but the operation did not succeed. The modal text
        // is then chosen by direction, as in the success branch.
        if (success) {
            val message = getStringUtil.getStringWithOptionalParam(if (isResume) R.string.G5 else R.string.h4)
            emitUiModel(
                showSuccessModal = message
            )
        } else {
            val message =
                getStringUtil.getStringWithOptionalParam(if (isResume) R.string.f4 else R.string.g4)
            emitUiModel(
                showErrorModal = message
            )
        }
    }

    /**
     * Switches to the main dispatcher because LiveData.value may only be set on the main thread.
     * Each call replaces the whole model rather than merging with the previous one.
     */
    private suspend fun emitUiModel(
        hideLoading: NullModel? = null,
        showLoading: NullModel? = null,
        navigateToCardData: MyCardInfo? = null,
        showErrors: List<ServerError>? = null,
        showSuccessModal: String? = null,
        showErrorModal: String? = null,
        showReportCardBottomSheet: ReportCardInfo.ReportCreditCardInfo? = null,
        dismissBottomSheet: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelMutableLiveData.value = CreditCardSelectorUiModel(
            hideLoading = hideLoading?.toEvent(),
            showLoading = showLoading?.toEvent(),
            navigateToCardData = navigateToCardData.toEvent(),
            showErrors = showErrors.toEvent(),
            showSuccessModal = showSuccessModal.toEvent(),
            showErrorModal = showErrorModal?.toEvent(),
            showReportCardBottomSheet = showReportCardBottomSheet?.toEvent(),
            dismissBottomSheet = dismissBottomSheet?.toEvent()
        )
    }

    private fun showCardsAndGetBalances(list: List<MyCardsItem.Card>) {
        cardsStateFlow.value = list

        // Cancelling first stops an older, slower fetch from overwriting the list of a newer load.
        cardsJob?.cancel()
        cardsJob = viewModelScope.launch(dispatcherProvider.io) {
            getMyCardsWithBalanceUseCase.getCardsWithBalance(list)
                .successIfItWasNotErrorOrEmitErrors()
                ?.let {
                    // Only reached on Success. On an Error the items without balances stay in
                    // place.
                    cardsStateFlow.value = it
                }
        }
    }

    /**
     * Returning null tells callers the error was already posted, so they stop with ?: return or
     * skip via ?.let.
     */
    private suspend fun <T> Result<T>.successIfItWasNotErrorOrEmitErrors(): T? = when (this) {
        is Result.Success<T> -> data

        is Result.Error -> {
            emitUiModel(showErrors = errors)
            null
        }
    }
}
