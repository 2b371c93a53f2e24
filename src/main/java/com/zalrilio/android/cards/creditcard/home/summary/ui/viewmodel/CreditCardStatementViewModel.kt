/*
 * Drives a credit card statement screen: it loads the user's cards and their balances, tracks
 * which card is selected, and pushes updates through two LiveData streams, one for the shown
 * balance and one for a screen model. Subclasses supply the statement headers, the initial
 * balance, the balance use case and the account handling, then call initialize, which runs card
 * loading and account loading in parallel. Card features feed both the tab list and a balance flow
 * whose map is looked up with the selected card on each update or selection. Every emitter
 * switches to the main dispatcher and replaces the whole screen model with one filled section,
 * wrapping one-shot values in events.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetCardDescriptionModelUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.HistoricStatementActivityModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.StatementCardModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementCardModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.CardIdToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.ShowCardTxModelToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.CardDescriptionModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ConfigUiModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.PaymentUiModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementHeaderBackground
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementHeaderUiModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementScreenUiModel
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.cards.creditcard.settings.provider.CreditCardSettingsIntentProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf

/**
 * Abstract base whose constructor dependencies cover account loading, card features, mapping cards
 * to tabs and balance keys, and building the card description, while the abstract members are the
 * hooks a concrete statement screen must fill.
 */
abstract class CreditCardStatementViewModel(
    protected val dispatcherProvider: CoroutinesDispatcherProvider,
    protected val getStringUtil: GetStringUtil,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val statementCardModelMapper: StatementCardModelMapper,
    private val cardIdToTypeOfCardMapper: CardIdToTypeOfCardMapper,
    private val showCardTxModelToTypeOfCardMapper: ShowCardTxModelToTypeOfCardMapper,
    private val getCardDescriptionModelUseCase: GetCardDescriptionModelUseCase,
) : ViewModel() {

    /**
     * Called each time fetchAndCollectAllCardBalances runs, so the subclass decides which balance
     * use case instance serves each fetch.
     */
    abstract fun getAllCardBalancesUseCase(): GetAllCardBalancesUseCase

    /**
     * Exposes the same GetStringUtil instance that was passed to the constructor, under a second
     * name.
     */
    protected val stringUtil: GetStringUtil
        get() = getStringUtil

    /**
     * Holds the latest screen update. Each emitter sets only one section and LiveData keeps only
     * the latest value, so an observer that is inactive while several updates arrive receives only
     * the last one.
     */
    private val mutableScreenState: MutableLiveData<StatementScreenUiModel> = MutableLiveData()
    val screenState: LiveData<StatementScreenUiModel>
        get() = mutableScreenState

    /**
     * Shown balance, written by emitBalance and emitBalanceForSelectedCard, both on the main
     * dispatcher.
     */
    private val mutableBalance: MutableLiveData<Long> = MutableLiveData()
    val balance: LiveData<Long>
        get() = mutableBalance

    /**
     * Job of the running balance collection; initCards cancels it before starting another, so a
     * new card list replaces the earlier collection instead of running beside it.
     */
    private var cardsJob: Job? = null
    /**
     * Written from the io and computation dispatchers and read inside main-dispatcher code, hence
     * volatile. Stays null until the first successful balance result.
     */
    @Volatile
    private var balanceByCardId: Map<GetAllCardBalancesUseCase.TypeOfCard, Long>? = null
    /**
     * Last card list stored by setCardsAndEmit; selectCard builds the card description from it, so
     * until card features load it is empty.
     */
    private var cards: List<MinimumCreditCardInfo> = listOf()
    /**
     * Set by initCards and by onCardSelect, and read after the card features load to decide
     * whether the requested card is still the selection.
     */
    @Volatile
    private var selectedCardId: String? = null

    abstract fun pay()

    abstract fun onSettingsClick()

    /**
     * Called by initialize, initCards and onPdfDownloadClick each time it is needed; the result is
     * not cached here.
     */
    protected abstract fun getStatementHeaders(): StatementTransactionHeadersModel

    /**
     * Returning null skips the initial balance emission in initialize; a non-null value is set on
     * the balance LiveData before any account result is collected.
     */
    abstract suspend fun getInitialBalanceToShow(filterByCardId: String?): Long?

    protected abstract suspend fun handleAccountResult(account: CreditCardAccountDTO)

    /**
     * Returns the parent Job; its two children run concurrently, so card tabs and account handling
     * can finish in either order, and cancelling the returned Job cancels both.
     */
    protected fun initialize(cardId: String?, account: CreditCardAccountDTO?) =
        viewModelScope.launch(dispatcherProvider.io) {
            // getStatementHeaders is called here on the io dispatcher, not the main one.
            launch(dispatcherProvider.io) { initCards(getStatementHeaders(), cardId) }
            launch(dispatcherProvider.io) {
                val balanceTimestamp = getInitialBalanceToShow(cardId)
                if (balanceTimestamp != null) {
                    emitBalance(balanceTimestamp)
                }
                // The account passed in (if any) is emitted first, then the one fetched by the use case
                val allGetAccountResults = listOf(
                    flowOf(account?.toSuccess()),
                    getCreditCardAccountUsecase.getCreditCardAccount(),
                ).asFlow().flattenConcat()
                // collectLatest cancels a handleAccountResult that is still running when a newer
                // result arrives. A null element from the flowOf step (no account passed) falls to
                // the else branch and is ignored.
                allGetAccountResults.collectLatest { result ->
                    when (result) {
                        is Result.Error -> emitShowError(result.errors)
                        is Result.Success -> handleAccountResult(result.data)
                        else -> Unit
                    }
                }
            }
        }

    /**
     * Each filter, including the all-cards entry at index 0, becomes a type-of-card key, so the
     * returned map can hold a total for all cards as well as one per card. An error result emits
     * the error and collection keeps going.
     */
    private suspend fun fetchAndCollectAllCardBalances(cardList: List<MinimumCreditCardInfo>) {
        getAllCardBalancesUseCase().getBalances(
            buildCardFilters(cardList).map { showCardTxModelToTypeOfCardMapper.mapToTypeOfCard(it) },
        ).collect { result ->
            when (result) {
                is Result.Error -> emitShowError(result.errors)
                is Result.Success -> {
                    // The whole map is replaced, then the balance of whichever card is selected
                    // now is emitted, so a balance update also refreshes the shown value.
                    balanceByCardId = result.data
                    emitBalanceForSelectedCard()
                }
            }
        }
    }

    private suspend fun setEmptyCardsAndEmit(statementHeaders: StatementTransactionHeadersModel) {
        setCardsAndEmit(statementHeaders, listOf())
    }

    /**
     * Stores the list first, because selectCard reads this.cards, then emits tabs and the
     * headers-with-filters pair with loading off. For cards A and B the filters are [all, A, B]
     * and mapCards receives all three.
     */
    private suspend fun setCardsAndEmit(
        statementHeaders: StatementTransactionHeadersModel,
        cards: List<MinimumCreditCardInfo>,
    ) {
        this.cards = cards
        val filtersList = buildCardFilters(cards)
        val accountCards = statementCardModelMapper.mapCards(filtersList)
        emitCardsTransactions(
            showCardsLoading = false,
            pair = statementHeaders to filtersList,
            cards = accountCards,
        )
    }

    /**
     * Emits a loading state, then a tab set holding only the all-cards filter, so the screen has
     * content while card features are fetched.
     */
    private suspend fun initCards(statementHeaders: StatementTransactionHeadersModel, cardId: String?) {
        selectedCardId = cardId
        emitCardsTransactions(true)
        setEmptyCardsAndEmit(statementHeaders)
        // On an error the all-cards-only tab set stays in place and no balance collection is
        // started.
        val result = coreCreditCardRepository.getCardFeatures()
        when (result) {
            is Result.Error -> emitShowError(result.errors)
            is Result.Success -> {
                // Cancels a balance collection left from an earlier call before starting one for
                // the new card list.
                cardsJob?.cancel()
                cardsJob = viewModelScope.launch(dispatcherProvider.io) {
                    fetchAndCollectAllCardBalances(result.data)
                }

                // Runs apart from the balance job, so tabs may appear before or after the first
                // balance.
                viewModelScope.launch(dispatcherProvider.io) {
                    setCardsAndEmit(statementHeaders, result.data)
                    selectCard(selectedCardId)
                    // selectedCardId can change through onCardSelect while features load; the
                    // requested card is preselected only if it is still the selection.
                    if (cardId != null && cardId == selectedCardId) {
                        // The index counts the all-cards filter at position 0: with cards [A, B]
                        // and cardId equal to B's id the result is 2, while an id not in the list
                        // gives -1 and no preselection.
                        val cardIndex = buildCardFilters(result.data).indexOfFirst {
                            if (it is ShowCardTxModel.ShowSpecificCard) {
                                it.creditCardInfo.id == cardId
                            } else {
                                false
                            }
                        }
                        if (cardIndex != -1) {
                            emitCardsTransactions(showCardsLoading = false, index = cardIndex)
                            // Goes through the public selection path so the balance and
                            // description are emitted again for that card.
                            onCardSelect(cardId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job; it runs on the computation dispatcher and can be called from the
     * UI at any time, including before initCards has finished.
     */
    fun onCardSelect(cardId: String?) = viewModelScope.launch(dispatcherProvider.computation) {
        selectedCardId = cardId
        // The map is keyed by the mapped type-of-card value, not by the raw card id. Until the
        // first balances arrive the map is null, and the previous balance stays shown.
        // Skips the emission when the value is unchanged. This matters because every balance
        // update re-runs this path.
        emitBalanceForSelectedCard()
        selectCard(cardId)
    }

    /**
     * Sets the value on the main thread with no equality check, as LiveData.value must be set on
     * the main thread.
     */
    private suspend fun emitBalance(balance: Long) = withContext(dispatcherProvider.main) {
        mutableBalance.value = balance
    }

    private suspend fun emitBalanceForSelectedCard() = withContext(dispatcherProvider.main) {
        // If selectedCardId maps to a key the map holds, that balance is shown; a key absent from
        // the map gives null and leaves the shown balance unchanged.
        val balance = balanceByCardId?.get(cardIdToTypeOfCardMapper.mapCardIdToTypeOfCard(selectedCardId))
        if (balance != null && balance != mutableBalance.value) {
            mutableBalance.value = balance
        }
    }

    /**
     * Builds the description from the stored card list, so a call made before setCardsAndEmit
     * stores the real cards works on the empty list.
     */
    private suspend fun selectCard(cardId: String?) {
        val cardDescription =
            getCardDescriptionModelUseCase.buildCardDescription(cardId, this@CreditCardStatementViewModel.cards)
        emitSummaryUiModel(
            cardDescriptionModel = cardDescription,
        )
    }

    fun onPdfDownloadClick() = viewModelScope.launch(dispatcherProvider.computation) {
        // showPdfDownloadButton is passed as null, so this emission carries only the screen to
        // open and no button-visibility event.
        val statementId = getStatementHeaders().statementId
        // The statement id travels as a one-shot event to open the PDF screen. It is read from the
        // subclass's statement headers at click time.
        emitConfig(showPdfDownloadButton = null, showPdfScreen = statementId)
    }

    // The first filter always shows the transactions of all cards
    private fun buildCardFilters(result: List<MinimumCreditCardInfo>): List<ShowCardTxModel> {
        // With no cards the result is just [ShowAllCardsTx]; with n cards it has n + 1 entries,
        // the cards kept in input order.
        return mutableListOf<ShowCardTxModel>(ShowCardTxModel.ShowAllCardsTx.instance).apply {
            if (result.isNotEmpty()) {
                addAll(result.map { ShowCardTxModel.ShowSpecificCard(it) })
            }
        }
    }

    /**
     * Each non-null argument becomes a one-shot event in the payment section: statementId feeds
     * showPaymentErrorDialog and showPaymentBottomSheet feeds showAdvanceMoneyDialog. All other
     * sections are null in this emission.
     */
    protected suspend fun emitPaymentUiModel(
        shouldShowLoading: Boolean? = null,
        success: NullModel? = null,
        statementId: String? = null,
        lastStatement: LastStatement? = null,
        showPaymentBottomSheet: NullModel? = null,
        minimumAmountPayModel: PayStatementMinimumModel? = null,
    ) = withContext(dispatcherProvider.main) {
        val paymentUiModel = PaymentUiModel(
            shouldShowLoading = shouldShowLoading,
            showSuccess = success?.toEvent(),
            showPaymentErrorDialog = statementId?.toEvent(),
            showYouDidntPayPrevDebtDialog = lastStatement?.toEvent(),
            showAdvanceMoneyDialog = showPaymentBottomSheet?.toEvent(),
            showPaymentOptionsScreen = minimumAmountPayModel?.toEvent(),
        )
        mutableScreenState.value = StatementScreenUiModel(
            paymentUiModel = paymentUiModel,
            configUiModel = null,
            statementHeaderUiModel = null,
            showCardsLoading = null,
            showCardsTransactions = null,
            showCardTabs = null,
            selectCardById = null,
            showStatement = null,
            showErrors = null,
        )
    }

    /**
     * Only cardDescriptionModel is wrapped here; the Event arguments arrive already wrapped and
     * the plain values pass through as given. historicStatementActivityModel goes to the top-level
     * showStatement field, not into the header model.
     */
    protected suspend fun emitSummaryUiModel(
        showLoading: Boolean? = null,
        daysLeftToClose: Spannable? = null,
        cardDescriptionModel: CardDescriptionModel? = null,
        paymentDate: Spannable? = null,
        shouldEnablePayButton: Boolean? = null,
        background: StatementHeaderBackground? = null,
        title: String? = null,
        payButtonLabel: Event<String>? = null,
        shouldShowPayButton: Event<Boolean>? = null,
        showDisableStatementView: Event<String>? = null,
        historicStatementActivityModel: Event<HistoricStatementActivityModel>? = null,
    ) = withContext(dispatcherProvider.main) {
        val summaryUiModel = StatementHeaderUiModel(
            showLoading = showLoading,
            showDaysLeftToClose = daysLeftToClose,
            showPaymentDate = paymentDate,
            showCardDescriptionModel = cardDescriptionModel.toEvent(),
            shouldEnablePayButton = shouldEnablePayButton,
            showStatementHeaderBackground = background,
            showTitle = title,
            showPayButtonLabel = payButtonLabel,
            shouldShowPayButton = shouldShowPayButton,
            showExtraWarningLabelOrHideIfNull = showDisableStatementView,
        )
        mutableScreenState.value = StatementScreenUiModel(
            paymentUiModel = null,
            configUiModel = null,
            statementHeaderUiModel = summaryUiModel,
            showCardsTransactions = null,
            showCardTabs = null,
            selectCardById = null,
            showStatement = historicStatementActivityModel,
            showErrors = null,
        )
    }

    /**
     * showCardsLoading has no default, so every cards emission states the loading flag. Tabs,
     * filters with headers, a transaction detail and a tab index to select each travel as events.
     */
    protected suspend fun emitCardsTransactions(
        showCardsLoading: Boolean,
        pair: Pair<StatementTransactionHeadersModel, List<ShowCardTxModel>>? = null,
        cards: List<StatementCardModel>? = null,
        transaction: TransactionModel? = null,
        index: Int? = null,
    ) = withContext(dispatcherProvider.main) {
        mutableScreenState.value = StatementScreenUiModel(
            paymentUiModel = null,
            configUiModel = null,
            statementHeaderUiModel = null,
            showCardsLoading = showCardsLoading,
            showTransactionDetail = transaction?.toEvent(),
            showCardsTransactions = pair.toEvent(),
            showCardTabs = cards.toEvent(),
            selectCardById = index?.toEvent(),
            showStatement = null,
            showErrors = null,
        )
    }

    /**
     * Builds the config section from whichever arguments are non-null, each as a one-shot event;
     * onPdfDownloadClick uses it with only showPdfScreen set.
     */
    protected suspend fun emitConfig(
        showConfigButton: Boolean? = null,
        provider: CreditCardSettingsIntentProvider? = null,
        showPdfDownloadButton: Boolean? = null,
        showPdfScreen: String? = null,
    ) = withContext(dispatcherProvider.main) {
        val configUiModel = ConfigUiModel(
            showPdfScreen = showPdfScreen?.toEvent(),
            showConfigButton = showConfigButton?.toEvent(),
            showConfigScreen = provider?.toEvent(),
            showPdfDownloadButton = showPdfDownloadButton?.toEvent(),
        )
        mutableScreenState.value = StatementScreenUiModel(
            paymentUiModel = null,
            configUiModel = configUiModel,
            statementHeaderUiModel = null,
            showCardsLoading = null,
            showCardsTransactions = null,
            showCardTabs = null,
            selectCardById = null,
            showErrors = null,
        )
    }

    /**
     * Shared by account, card feature and balance failures; the error list is wrapped in an event
     * so the screen shows it once.
     */
    protected suspend fun emitShowError(errors: List<ServerError>?) = withContext(dispatcherProvider.main) {
        mutableScreenState.value = StatementScreenUiModel(
            paymentUiModel = null,
            configUiModel = null,
            statementHeaderUiModel = null,
            showCardsTransactions = null,
            showCardTabs = null,
            selectCardById = null,
            showStatement = null,
            showErrors = errors.toEvent(),
        )
    }
}
