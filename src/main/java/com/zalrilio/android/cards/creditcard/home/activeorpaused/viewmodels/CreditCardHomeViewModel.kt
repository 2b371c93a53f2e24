/*
 * Drives the active-or-paused credit card home screen: it loads account, statement config,
 * balance, bonus and payment-notification data through injected use cases and turns each result
 * into a CreditCardHomeUiModel pushed through one LiveData. init starts the work. It records the
 * card model, emits the action buttons and starts the last statement config lookup, then runs
 * concurrent collectors whose handlers each emit a partial model. Click handlers read the state
 * those collectors leave behind (cardHomeModel, accountResult, bonificationStatus) and answer with
 * one-shot events, so init must run before any of them. Each emission is a fresh model in which
 * only the fields passed to emitUiModel are set.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetBonusStatusUseCase
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardsUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.FetchAndNotifyListenersAboutCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardHomeButtonsUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardHomeCtaTitleUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardHomeDeliveryStatusUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetPaymentNotificationsStreamUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetPrevDebtAndCurrentExpensesTransactionsUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ShouldShowPrevDebtRowInHomeUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.mapper.BonusStatusToUiModelMapper
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.BalanceAndAvailableModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardActionButtonModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeCtaModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeUiModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper.BalanceAndAvailableMapper
import com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper.GetLastStatementStatusModelUseCase
import com.zalrilio.android.cards.creditcard.home.options.model.ShowMoreOptionsScreenArgument
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceUseCase
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardCurrentBalance
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.home.summary.provider.CreditCardCurrentStatementIntentProvider
import com.zalrilio.android.cards.creditcard.home.summary.provider.CreditCardLastStatementIntentProvider
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementFromToMapper
import com.zalrilio.android.cards.creditcard.paysummary.domain.GetLastStatementConfigUsecase
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.mapFlowSuccess
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeCtaDeliveryStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work runs in viewModelScope on the computation dispatcher. Each emitUiModel call switches to the
 * main dispatcher before writing the LiveData, so coroutines on any dispatcher can emit.
 */
class CreditCardHomeViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: BalanceAndAvailableMapper,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    internal val getLastStatementConfigUsecase: GetLastStatementConfigUsecase,
    private val getCreditCardHomeButtonsUseCase: GetCreditCardHomeButtonsUseCase,
    private val getLastStatementStatusModelUseCase: GetLastStatementStatusModelUseCase,
    private val getCurrentStatementBalanceUseCase: GetCurrentStatementBalanceUseCase,
    private val shouldShowPrevDebtRowInHomeUseCase: ShouldShowPrevDebtRowInHomeUseCase,
    private val getPrevDebtAndCurrentExpensesTransactionsUseCase: GetPrevDebtAndCurrentExpensesTransactionsUseCase,
    private val getCreditCardsUseCase: GetCreditCardsUseCase,
    private val getBonusStatusUseCase: GetBonusStatusUseCase,
    private val bonusStatusToUiModelMapper: BonusStatusToUiModelMapper,
    private val statementFromToMapper: StatementFromToMapper,
    internal val getCreditCardHomeCtaTitleUseCase: GetCreditCardHomeCtaTitleUseCase,
    private val getCreditCardHomeDeliveryStatusUseCase: GetCreditCardHomeDeliveryStatusUseCase,
    private val getPaymentNotificationsStreamUseCase: GetPaymentNotificationsStreamUseCase,
    private val fetchAndNotifyListenersAboutCreditCardAccountUsecase: FetchAndNotifyListenersAboutCreditCardAccountUsecase,
) :
    ViewModel() {

    /**
     * Last value from the account flow, kept so payOrAdvanceMoney can read the account without
     * fetching it again. It stays null until the first emission reaches handleAccountResult.
     */
    private var accountResult: Result<CreditCardAccountDTO>? = null

    /**
     * Set at the start of init and replaced by every successful card list from
     * observeCardListFlow. The click handlers read it, and reading it before init has set it
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var cardHomeModel: CreditCardHomeModel

    /**
     * Written only inside emitUiModel. uiModel exposes the same instance to observers as read-only
     * LiveData.
     */
    private val mutableUiModel = MutableLiveData<CreditCardHomeUiModel>()
    val uiModel: LiveData<CreditCardHomeUiModel> = mutableUiModel

    // Started on every call to init and kept so it can be awaited later.
    private var lastStatementConfigAsync: Deferred<LastStatementConfig?>? = null
    /**
     * Taken from the mapped bonus UI model in init. It stays null until that load finishes, or
     * when no bonus data came back, and is passed as is to the more options screen.
     */
    private var bonificationStatus: BonificationStatus? = null

    /**
     * Created on first access and then shared. Every later read returns the same Deferred, so this
     * property runs the delivery status use case at most once per view model and later readers
     * only await its result.
     */
    internal val homeCtaDeliveryStatus: Deferred<CreditCardHomeCtaDeliveryStatus> by lazy {
        viewModelScope.async(dispatcherProvider.computation) {
            getCreditCardHomeDeliveryStatusUseCase.getDeliveryStatus()
        }
    }

    /**
     * Emits a model holding only the CTA. With shouldShowCta false, takeIf yields null, so that
     * emission carries no CTA event, and every other field in it is null as well.
     */
    internal suspend fun updateUiModel(shouldShowCta: Boolean, creditCard: CreditCardHomeCtaModel) {
        emitUiModel(homeCtaModel = creditCard.takeIf { shouldShowCta })
    }

    /**
     * Called for every account emission, after the config lookup has been awaited.
     */
    private suspend fun handleAccountResult(
        result: Result<CreditCardAccountDTO>,
        lastStatementConfig: LastStatementConfig?,
    ) {
        // Stored before emitting, so a later tap sees the newest account result, including a
        // failed one.
        accountResult = result
        when (result) {
            is Result.Error -> {
                // A failed account load shows the server errors and forces the last statement row
                // to PaymentProviderIsDown, whatever the config is.
                emitUiModel(
                    errors = result.errors,
                    lastStatementRowModel = LastStatementStatusModel.PaymentProviderIsDown,
                )
            }
            is Result.Success -> {
                // Both intent providers get filterByCardId = null. The row model falls back to
                // ThereIsNoStatementYet when the config lookup produced null, so a missing config
                // shows as no statement rather than as an error.
                emitUiModel(
                    currentStatementIntent = CreditCardCurrentStatementIntentProvider(filterByCardId = null),

                    lastStatementIntent = CreditCardLastStatementIntentProvider(
                        filterByCardId = null,
                        account = result.data
                    ),

                    lastStatementRowModel = getLastStatementStatusModelUseCase.getLastStatementStatusModel(
                        accountDTO = result.data,
                        lastStatementConfig = lastStatementConfig ?: LastStatementConfig.ThereIsNoStatementYet
                    )

                )
            }
        }
    }

    /**
     * Runs once per current balance emission that has data. It reads only the first value of the
     * account flow, so each balance is paired with the account as it stands at that moment. An
     * account error drops that balance update without emitting anything.
     */
    private suspend fun handleCurrentBalance(currentBalance: CreditCardCurrentBalance) {
        getCreditCardAccountUsecase.getCreditCardAccount().first().let {
            when (it) {
                is Result.Error -> {
                    // Errors are ignored here.
                }
                is Result.Success -> {
                    // Decides from the account and the balance whether the previous debt breakdown
                    // replaces the card transactions list.
                    val shouldShowPrevDebtRow = shouldShowPrevDebtRowInHomeUseCase.shouldShowPrevDebtRow(
                        it.data,
                        currentBalance
                    )

                    val balanceAndAvailableModel = mapper.mapBalanceAndAvailable(
                        account = it.data,
                        currentBalance = currentBalance
                    )

                    // The pair is (explanations, showCardTransactions). If the row is hidden, the
                    // pair is (null, true). If the row is shown and the breakdown loads, it is
                    // (list, false). If the row is shown but the breakdown fails, it is (null,
                    // true) after a separate error emission, so the screen falls back to the
                    // normal transactions list.
                    val (
                        transactionExplanations,
                        shouldShowCreditCardTransactions
                    ) = when (shouldShowPrevDebtRow) {
                        true -> {
                            when (
                                val prevDebtAndCurrentExpenses =
                                    getPrevDebtAndCurrentExpensesTransactionsUseCase.getPrevDebtAndCurrentExpenses(
                                        it.data.currentDebt
                                    )
                            ) {
                                is Result.Error -> {
                                    // The errors go out in their own emission before the balance
                                    // emission below, so the observer receives two models in a
                                    // row.
                                    emitUiModel(errors = prevDebtAndCurrentExpenses.errors)
                                    null to true
                                }
                                is Result.Success -> {
                                    prevDebtAndCurrentExpenses.data to false
                                }
                            }
                        }
                        false -> {
                            null to true
                        }
                    }

                    // Balance, explanations and the transactions flag travel in one emission, so
                    // the screen updates them together.
                    emitUiModel(
                        balance = balanceAndAvailableModel,
                        inDebtTransactionExplanations = transactionExplanations,
                        shouldShowCreditCardTransactions = shouldShowCreditCardTransactions
                    )
                }
            }
        }
    }

    /**
     * Every parameter defaults to null, so a call sets only what it names and the new model
     * replaces the previous LiveData value as a whole. Apart from balance, each value is wrapped
     * with toEvent, making it a one-shot event that the observer handles once.
     */
    private suspend fun emitUiModel(
        balance: BalanceAndAvailableModel? = null,
        lastStatementRowModel: LastStatementStatusModel? = null,
        errors: List<ServerError>? = null,
        currentStatementIntent: CreditCardCurrentStatementIntentProvider? = null,
        lastStatementIntent: CreditCardLastStatementIntentProvider? = null,
        buttons: List<CreditCardActionButtonModel>? = null,
        moreOptions: ShowMoreOptionsScreenArgument? = null,
        singleCardData: MinimumCreditCardInfo? = null,
        limitsActivity: NullModel? = null,
        myCardsActivity: NullModel? = null,
        dates: NullModel? = null,
        cardsDataSelector: List<MinimumCreditCardInfo>? = null,
        inDebtTransactionExplanations: List<TransactionModel>? = null,
        shouldShowCreditCardTransactions: Boolean? = null,
        actionDisabledBottomSheet: NullModel? = null,
        balanceFailover: NullModel? = null,
        bonusUiModel: BonusUiModel? = null,
        enableAllActionButtons: Boolean? = null,
        payStatementActivity: PayStatementMinimumModel? = null,
        advanceMoneyBottomSheet: NullModel? = null,
        bonusActivity: BonusScreenArgument.ShowBonusForCurrentAccount? = null,
        homeCtaModel: CreditCardHomeCtaModel? = null,
    ) {
        // LiveData.value must be set on the main thread, while callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            // myCardsActivity, limitsActivity, dates and balanceFailover call toEvent without a
            // null check. For those four fields, the extension's own handling of a null receiver
            // decides what the model holds.
            val uiModel = CreditCardHomeUiModel(
                showBalance = balance,
                setCurrentStatementIntent = currentStatementIntent?.toEvent(),
                setLastStatementIntent = lastStatementIntent?.toEvent(),
                lastStatementRowModel = lastStatementRowModel?.toEvent(),
                showErrors = errors?.toEvent(),
                showButtons = buttons?.toEvent(),
                showInDebtTransactionExplanations = inDebtTransactionExplanations?.toEvent(),
                shouldShowCreditCardTransactions = shouldShowCreditCardTransactions?.toEvent(),
                showMyCardsActivity = myCardsActivity.toEvent(),
                showMoreOptions = moreOptions?.toEvent(),
                showSingleCardData = singleCardData?.toEvent(),
                showLimitsActivity = limitsActivity.toEvent(),
                showDates = dates.toEvent(),
                showCardsDataSelector = cardsDataSelector?.toEvent(),
                showBalanceFailover = balanceFailover.toEvent(),
                showActionDisabledBottomSheet = actionDisabledBottomSheet?.toEvent(),
                bonusUiModel = bonusUiModel?.toEvent(),
                enableAllActionButtons = enableAllActionButtons?.toEvent(),
                showPayStatementActivity = payStatementActivity?.toEvent(),
                showAdvanceMoneyBottomSheet = advanceMoneyBottomSheet?.toEvent(),
                showBonusActivity = bonusActivity?.toEvent(),
                showHomeCtaModel = homeCtaModel?.toEvent(),
            )
            mutableUiModel.value = uiModel
        }
    }

    /**
     * Returns the parent Job of all loading work. The collectors launched below are its children,
     * so this Job does not complete until each of them has completed or it is cancelled.
     */
    fun init(model: CreditCardHomeModel): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // Set first so the click handlers have a model to read as soon as init starts.
            cardHomeModel = model
            val buttons = getCreditCardHomeButtonsUseCase.getActionButtons()
            // Buttons are emitted before any network-backed data, so the screen can draw its
            // actions early.
            emitUiModel(buttons = buttons)
            // Runs as a child of this coroutine, concurrently with the when below. Only the data
            // of the result is kept, and it can be null.
            lastStatementConfigAsync = async {
                getLastStatementConfigUsecase.getLastStatementConfig().data
            }

            // MultipleCards keeps cardHomeModel in step with the cards flow. FailOverCard disables
            // every action button. ReportedCard starts nothing extra.
            when (model) {
                is CreditCardHomeModel.MultipleCards -> {
                    // mapFlowSuccess rewraps each successful card list as a MultipleCards model.
                    // observeCardListFlow then collects it in its own coroutine.
                    observeCardListFlow(
                        getCreditCardsUseCase.getCards().mapFlowSuccess { cards ->
                            CreditCardHomeModel.MultipleCards(cards = cards).toSuccess()
                        }
                    )
                }
                is CreditCardHomeModel.ReportedCard -> {

                }
                CreditCardHomeModel.FailOverCard -> {
                    emitUiModel(enableAllActionButtons = false)
                }
            }
            // Wraps the pending config in another Deferred so the account collector below can
            // await it.
            val config = lastStatementConfigAsync?.let { async { it.await() } }
            // Each account result waits for the config lookup first, so the first account emission
            // is held until the config is known. Later results get the already completed value
            // without waiting.
            launch {
                getCreditCardAccountUsecase.getCreditCardAccount().collect { result ->
                    handleAccountResult(result, config?.await())
                }
            }
            // Emissions without data are skipped. Each balance that has data goes through
            // handleCurrentBalance.
            launch {
                getCurrentStatementBalanceUseCase().collect { currentBalance ->
                    currentBalance.data?.let { handleCurrentBalance(it) }
                }
            }
            // Loads the bonus status once and emits the bonus model together with the home CTA.
            // The CTA title uses the card count of the model passed to init, not later updates
            // from observeCardListFlow: 3 cards give getCtaTitle(3), while ReportedCard or
            // FailOverCard give 0. The delivery status comes from calling the use case directly,
            // separately from homeCtaDeliveryStatus.
            launch {
                val status = getBonusStatusUseCase.getBonusStatus()
                val bonusUiModel = status?.data?.let { bonusStatusToUiModelMapper.mapToUiModel(it) }
                // Saved so seeMoreOptions can pass it to the more options screen.
                bonificationStatus = bonusUiModel?.bonificationStatus
                emitUiModel(
                    bonusUiModel = bonusUiModel,
                    homeCtaModel = CreditCardHomeCtaModel(
                        ctaTitle = getCreditCardHomeCtaTitleUseCase.getCtaTitle(
                            (model as? CreditCardHomeModel.MultipleCards)?.cards?.size ?: 0
                        ),
                        homeDeliveryStatus = getCreditCardHomeDeliveryStatusUseCase.getDeliveryStatus(),
                    ),
                )
            }
            launch {
                // The notification content is not used; each notification only triggers fetchAndNotifyListeners.
                getPaymentNotificationsStreamUseCase.getNotificationsStream().collect {
                    fetchAndNotifyListenersAboutCreditCardAccountUsecase.fetchAndNotifyListeners()
                }
            }
        }
    }

    /**
     * @todo Handle errors
     */
    private fun observeCardListFlow(cardListFlow: Flow<Result<CreditCardHomeModel.MultipleCards>>): Job {
        // Only successful emissions replace cardHomeModel. Error results are dropped, leaving the
        // last good model in place.
        return viewModelScope.launch(dispatcherProvider.computation) {
            cardListFlow.collect { result ->
                if (result is Result.Success) {
                    cardHomeModel = result.data
                }
            }
        }
    }

    /**
     * Each handled type starts its own coroutine, and the returned Job is not kept. Types not
     * listed fall to else and do nothing.
     */
    fun onActionButtonClick(actionType: CreditCardActionButtonModel.CreditCardHomeActionType) {
        when (actionType) {
            CreditCardActionButtonModel.CreditCardHomeActionType.PAY_OR_ADVANCE_MONEY -> {
                payOrAdvanceMoney()
            }
            CreditCardActionButtonModel.CreditCardHomeActionType.SHOW_CREDIT_CARD_DATA -> {
                showCardData()
            }
            CreditCardActionButtonModel.CreditCardHomeActionType.SHOW_DATES -> {
                showDates()
            }
            CreditCardActionButtonModel.CreditCardHomeActionType.SHOW_LIMITS -> {
                showLimitsActivity()
            }
            CreditCardActionButtonModel.CreditCardHomeActionType.SEE_MORE_OPTIONS -> {
                seeMoreOptions()
            }
            else -> Unit
        }
    }

    /**
     * Emits a one-shot event that opens the bonus screen for the current account, whatever the
     * card model is.
     */
    fun onBonusButtonClick(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(
                bonusActivity =
                    BonusScreenArgument.ShowBonusForCurrentAccount
            )
        }
    }

    /**
     * MultipleCards opens the limits screen. ReportedCard and FailOverCard both get the
     * action-disabled bottom sheet instead.
     */
    fun showLimitsActivity(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            when (cardHomeModel) {
                is CreditCardHomeModel.MultipleCards -> {
                    emitUiModel(
                        limitsActivity = NullModel()
                    )
                }
                is CreditCardHomeModel.ReportedCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
                CreditCardHomeModel.FailOverCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
            }
        }
    }

    /**
     * Same rule as showLimitsActivity, except that MultipleCards opens the my cards screen.
     */
    fun showMyCardsActivity(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            when (cardHomeModel) {
                is CreditCardHomeModel.MultipleCards -> {
                    emitUiModel(
                        myCardsActivity = NullModel()
                    )
                }
                is CreditCardHomeModel.ReportedCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
                CreditCardHomeModel.FailOverCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
            }
        }
    }

    /**
     * Chooses between paying the statement and advancing money, using the last stored account
     * result with no new fetch.
     */
    private fun payOrAdvanceMoney(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // A payment still in progress blocks the action. Taps open nothing until a newer
            // account result no longer marks that payment in progress.
            if (accountResult?.data?.lastOfRecentPayments?.isInProgress == true) {
                return@launch
            }
            when (val accountDto = accountResult?.data) {
                // With no stored account data yet, the tap emits nothing.
                null -> Unit
                else -> {
                    // With a debt balance, the pay screen gets the last statement mapped by
                    // statementFromToMapper. If lastStatement is null, the parameter is null and
                    // the emitted model has no pay screen event. Without debt, the advance money
                    // sheet is shown.
                    if (accountDto.hasDebtBalance()) {
                        emitUiModel(
                            payStatementActivity =
                                accountDto.lastStatement?.let { statementFromToMapper.fromLastStatement(it) }
                        )
                    } else {
                        emitUiModel(
                            advanceMoneyBottomSheet = NullModel()
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the current card list and the saved bonificationStatus, which is still null if the
     * bonus load has not finished.
     */
    private fun seeMoreOptions(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            when (val model = cardHomeModel) {
                is CreditCardHomeModel.MultipleCards -> {
                    emitUiModel(
                        moreOptions = ShowMoreOptionsScreenArgument(
                            cardList = model.cards,
                            bonificationStatus = bonificationStatus
                        )
                    )
                }
                is CreditCardHomeModel.ReportedCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
                CreditCardHomeModel.FailOverCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
            }
        }
    }

    /**
     * Choice by card count: 1 card shows that card's data, 2 or more open the selector with the
     * whole list, and an empty list emits nothing.
     */
    private fun showCardData(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            when (val model = cardHomeModel) {
                is CreditCardHomeModel.MultipleCards -> {
                    when {
                        model.cards.size == 1 -> {
                            emitUiModel(
                                singleCardData = model.cards.first()
                            )
                        }
                        model.cards.size > 1 -> {
                            emitUiModel(cardsDataSelector = model.cards)
                        }
                    }
                }
                is CreditCardHomeModel.ReportedCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
                CreditCardHomeModel.FailOverCard -> {
                    emitUiModel(actionDisabledBottomSheet = NullModel())
                }
            }
        }
    }

    /**
     * Emits the dates event for any card model. Unlike the other actions, it does not check
     * cardHomeModel.
     */
    private fun showDates(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(
                dates = NullModel()
            )
        }
    }
}
