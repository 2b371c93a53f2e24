/*
 * Drives the report-card screen by loading its texts and report reasons, optionally fetching a
 * replacement fee, and submitting debit or credit card reports. Each result is published as a
 * whole new ReportCardScreenUiModel on one LiveData. Only the fields passed for that update are
 * set, and the rest are null, so observers should treat null as "nothing new to show". The work
 * runs on the computation dispatcher, and each emission switches to the main dispatcher before the
 * value is set. initialize emits the screen texts before it fetches the reasons.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.card.models.DebitCardReportReason
import com.zalrilio.android.card.models.ReportDebitCardInput
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender
import com.zalrilio.android.cards.analytics.CardsEvent
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ReportCreditCardUseCase
import com.zalrilio.android.cards.domain.CreditCardReportSuccessAlertMapper
import com.zalrilio.android.cards.domain.GetCardReplacementFeeMessageUsecase
import com.zalrilio.android.cards.domain.reportcard.GetReportCardScreenTextsUseCase
import com.zalrilio.android.cards.repositories.CardReportRepository
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.cards.ui.models.ReportCardSuccessAlertModel
import com.zalrilio.android.cards.ui.models.cardreport.GetCardReportReasonsUseCase
import com.zalrilio.android.cards.ui.models.cardreport.ReportCardScreenUiModel
import com.zalrilio.android.cards.ui.models.cardreport.ReportCardTextsModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardReportViewModel(
    private val cardReportRepository: CardReportRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val analyticsSender: CardsAnalyticsSender,
    private val getCardReplacementFeeMessageUsecase: GetCardReplacementFeeMessageUsecase,
    private val creditCardReportSuccessAlertMapper: CreditCardReportSuccessAlertMapper,
    private val getReportCardScreenTextsUseCase: GetReportCardScreenTextsUseCase,
    private val getCardReportReasonsUseCase: GetCardReportReasonsUseCase,
    private val reportCreditCardUseCase: ReportCreditCardUseCase
) : ViewModel() {

    /**
     * Single source of screen state; getUiModel exposes it read-only.
     */
    private val uiModelLiveData = MutableLiveData<ReportCardScreenUiModel>()

    /**
     * Builds a fresh model from only the given arguments, so each call replaces the previous state
     * rather than merging into it; for example, emitUiModel(loading = false, error = e) leaves
     * showData and showReportReasons null.
     */
    private suspend fun emitUiModel(
        loading: Boolean? = null,
        error: Event<List<ServerError>>? = null,
        reportCardSuccess: ReportCardSuccessAlertModel? = null,
        clearPinSuccess: Event<NullModel>? = null,
        reportReasons: Event<List<DebitCardReportReason>>? = null,
        cardReplacementFee: String? = null,
        data: ReportCardTextsModel? = null,
    ) {
        // LiveData's value setter must run on the main thread, so callers on the computation
        // dispatcher go through this switch.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = ReportCardScreenUiModel(
                showLoading = loading,
                showError = error,
                showReportCardSuccess = reportCardSuccess,
                showClearPinSuccess = clearPinSuccess,
                showReportReasons = reportReasons,
                showCardReplacementFee = cardReplacementFee,
                showData = data
            )
        }
    }

    /**
     * Both steps run in one coroutine, so the texts emission always comes before the reasons or
     * error emission.
     */
    fun initialize(reportCardInfo: ReportCardInfo) = viewModelScope.launch(dispatcherProvider.computation) {
        val screenTexts = getReportCardScreenTextsUseCase.createScreenTexts(reportCardInfo)

        emitUiModel(
            data = screenTexts
        )

        fetchReportReasons(reportCardInfo = reportCardInfo)
    }

    fun getUiModel(): LiveData<ReportCardScreenUiModel> {
        return uiModelLiveData
    }

    private suspend fun fetchReportReasons(reportCardInfo: ReportCardInfo) {
        // Called only from initialize, after the texts have been emitted.
        val result = getCardReportReasonsUseCase.getReportReasons(reportCardInfo)

        // Reasons and errors are wrapped in Event so the screen can handle each one once.
        when (result) {
            is Result.Success -> emitUiModel(
                reportReasons = Event(result.data)
            )
            is Result.Error -> emitUiModel(error = Event(result.errors))
        }
    }

    /**
     * Results are emitted only for CardType.PHYSICAL; other types return without any emission.
     */
    fun fetchRenewCost(
        cardType: CardType
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Only physical cards have a replacement fee
        if (cardType == CardType.PHYSICAL) {
            val replacementFeeResult = getCardReplacementFeeMessageUsecase.getCardReplacementFeeMessage()

            // If the fee message has no data, nothing is emitted and no error reaches the screen.
            replacementFeeResult.data?.let {
                emitUiModel(cardReplacementFee = it)
            }
        }
    }

    fun reportDebitCard(
        input: ReportDebitCardInput
    ) = viewModelScope.launch(dispatcherProvider.computation) {

        // Analytics are sent before the request, so the event is recorded whatever the outcome.
        analyticsSender.send(CardsEvent.ReportDebitCardMutation)

        val result = cardReportRepository.reportDebitCard(input)

        // No loading = true is emitted before this request, but both outcomes emit loading =
        // false.
        if (result is Result.Success) {

            val model = ReportCardSuccessAlertModel("", "")

            emitUiModel(loading = false, reportCardSuccess = model)
        } else if (result is Result.Error) {
            emitUiModel(loading = false, error = Event(result.errors))
        }
    }

    fun reportCreditCard(
        cardId: String,
        cardType: MinimumCreditCardInfo.CreditCardType,
        cardLast4: String
    ) = viewModelScope.launch(dispatcherProvider.computation) {

        // Loading is shown before the call, and each branch below emits loading = false with its
        // result.
        emitUiModel(loading = true)

        val result = reportCreditCardUseCase.reportCreditCard(
            cardId = cardId,
            cardType = cardType
        )

        if (result is Result.Success) {
            // The success alert is built from the card's last four digits and its type by the
            // mapper.
            val successModel = creditCardReportSuccessAlertMapper.toReportCardSuccessAlert(cardLast4, cardType)

            emitUiModel(loading = false, reportCardSuccess = successModel)
        } else if (result is Result.Error) {
            emitUiModel(loading = false, error = Event(result.errors))
        }
    }
}
