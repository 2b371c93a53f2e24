/*
 * Drives the current-statement screen of a credit card summary by combining balance, account and
 * payment-settings data into emitted UI models. `init` starts a child coroutine that keeps mapping
 * current-balance results to the header background. In parallel it reads the account once, caches
 * it along with its last statement and debt, and passes it to the inherited `initialize`.
 * `handleAccountResult` emits the full summary and then keeps refreshing the days-left label from
 * payment-settings updates. The cached fields feed later user actions: `pay` branches on debt,
 * `onSettingsClick` forwards the latest settings, and `getStatementHeaders` needs the account that
 * `init` stored.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetCardDescriptionModelUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceForCardIdUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetCurrentStatementAllBalances
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.GetCreditCardTransactionModelByIdUseCase
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardCurrentBalance
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.CurrentStatementConfigInfoLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.CurrentStatementSubtitleLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementCardModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.CardIdToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.ShowCardTxModelToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementHeaderBackground
import com.zalrilio.android.cards.creditcard.settings.provider.CreditCardSettingsIntentProvider
import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * `getCurrentStatementBalanceForCardIdUseCase` is a `dagger.Lazy`, so its instance is obtained
 * only when `get()` runs in `getInitialBalanceToShow`, which happens only with a non-null card id.
 */
class CreditCardCurrentStatementViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    getStringUtil: GetStringUtil,
    coreCreditCardRepository: CoreCreditCardRepository,
    val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    statementCardModelMapper: StatementCardModelMapper,
    private val currentStatementSubtitleLabelMapper: CurrentStatementSubtitleLabelMapper,
    private val currentStatementConfigInfoLabelMapper: CurrentStatementConfigInfoLabelMapper,
    private val creditCardPaymentSettingsRepository: CreditCardPaymentSettingsRepository,
    private val getTransactionModelByIdUseCase: GetCreditCardTransactionModelByIdUseCase,
    private val getCurrentStatementBalanceUseCase: GetCurrentStatementBalanceUseCase,
    private val getCurrentStatementAllBalances: GetCurrentStatementAllBalances,
    private val getCurrentStatementBalanceForCardIdUseCase: dagger.Lazy<GetCurrentStatementBalanceForCardIdUseCase>,
    cardIdToTypeOfCardMapper: CardIdToTypeOfCardMapper,
    showCardTxModelToTypeOfCardMapper: ShowCardTxModelToTypeOfCardMapper,
    getCardDescriptionModelUseCase: GetCardDescriptionModelUseCase,
) : CreditCardStatementViewModel(
    dispatcherProvider = dispatcherProvider,
    getStringUtil = getStringUtil,
    getCreditCardAccountUsecase = getCreditCardAccountUsecase,
    coreCreditCardRepository = coreCreditCardRepository,
    statementCardModelMapper = statementCardModelMapper,
    cardIdToTypeOfCardMapper = cardIdToTypeOfCardMapper,
    showCardTxModelToTypeOfCardMapper = showCardTxModelToTypeOfCardMapper,
    getCardDescriptionModelUseCase = getCardDescriptionModelUseCase,
) {

    // These fields are written from coroutines on the io dispatcher and read by actions launched
    // on the main and computation dispatchers. Only `init` sets `account`, while
    // `handleAccountResult` also overwrites the other three.
    private var paymentSettings: PaymentSettings? = null
    private var account: CreditCardAccountDTO? = null
    private var lastStatement: LastStatement? = null
    private var currentDebt: CreditCardCurrentDebtDto? = null

    internal companion object

    // A missing last payment counts as no payment in progress, so the result is true when
    // lastOfRecentPayments is null.
    private fun hasNoRecentPayment(account: CreditCardAccountDTO): Boolean =
        !(account.lastOfRecentPayments?.isInProgress ?: false)

    // The detail lookup runs as its own coroutine, so it proceeds concurrently with `initialize`
    // and does not delay it.
    private fun showTransactionDetailBottomSheet(transactionId: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val tx = getTransactionModelByIdUseCase.getTransactionModelById(transactionId)) {
                is Result.Success -> {
                    // The safe cast `as?` turns a success whose data is not a `TransactionModel`
                    // into a null transaction instead of throwing.
                    emitCardsTransactions(false, transaction = tx.data as? TransactionModel)
                }
                is Result.Error -> emitShowError(tx.errors)
            }
        }

    // Each balance emission either updates only the header background, leaving other summary
    // fields to their own emitters, or reports the errors.
    private suspend fun applyBalanceResult(currentBalance: Result<CreditCardCurrentBalance>) {
        when (currentBalance) {
            is Result.Success -> {
                emitSummaryUiModel(
                    background = toHeaderBackground(currentBalance.data),
                )
            }
            is Result.Error -> {
                emitShowError(currentBalance.errors)
            }
        }
    }

    // Worked cases: 500 cents gives EXTRA_MONEY, 0 gives ZERO_BALANCE, and -1200 cents gives
    // OWS_MONEY. A null balance falls into the owes-money case as well.
    private fun toHeaderBackground(
        balance: CreditCardCurrentBalance?,
    ): StatementHeaderBackground = when {
        balance == null -> StatementHeaderBackground.CURRENT_STATEMENT_OWS_MONEY
        balance.balance.cents > 0 -> StatementHeaderBackground.CURRENT_STATEMENT_EXTRA_MONEY
        balance.balance.cents == 0L -> StatementHeaderBackground.CURRENT_STATEMENT_ZERO_BALANCE
        else -> StatementHeaderBackground.CURRENT_STATEMENT_OWS_MONEY
    }

    // The title depends only on whether total debt is positive, so a null DTO, a null total, zero
    // or a negative value all select the no-debt label.
    private fun getDebtLabel(currentDebt: CreditCardCurrentDebtDto?): String {
        return if (currentDebt.hasDebt()) {
            stringUtil.getStringWithOptionalParam(R.string.current_statement_debt_label)
        } else {
            stringUtil.getStringWithOptionalParam(R.string.current_statement_no_debt_label)
        }
    }

    // Declared on the nullable type so callers can pass cached `currentDebt` directly; a missing
    // DTO or missing total is read as 0.
    private fun CreditCardCurrentDebtDto?.hasDebt(): Boolean {
        return (this?.totalDebt ?: 0L) > 0L
    }

    // Uses the opening and closing dates of the account's current statement and the total debt,
    // defaulting to 0 when no debt is cached. It throws `IllegalStateException` if `account` or
    // its current statement is still null, so it must run only after `init` has stored a
    // successful account.
    override fun getStatementHeaders(): StatementTransactionHeadersModel {
        return account?.currentStatementDto?.let { currentStatement ->
            StatementTransactionHeadersModel(
                currentStatement.openingDate,
                currentStatement.closingDate,
                null,
                currentDebt?.totalDebt ?: 0,
            )
        } ?: error("A esta altura no puede ser null")
    }

    override fun getAllCardBalancesUseCase(): GetAllCardBalancesUseCase = getCurrentStatementAllBalances

    // With a card id the use case already yields the amount; otherwise the first emitted current balance is used.
    override suspend fun getInitialBalanceToShow(filterByCardId: String?): Long? =
        if (filterByCardId != null) {
            // With a card id, the amount comes straight from the result's `data` and may be null.
            getCurrentStatementBalanceForCardIdUseCase.get().getCurrentStatementBalanceForCardId(cardId = filterByCardId).data
        } else {
            // `first()` suspends until the flow's first emission and then stops collecting,
            // independent of the long-running collector started in `init`.
            getCurrentStatementBalanceUseCase.invoke()
                .first()
                .data
                ?.balance
                ?.cents
        }

    // The three cached fields are refreshed from this account, so later `pay` and
    // `onSettingsClick` calls use its values.
    override suspend fun handleAccountResult(account: CreditCardAccountDTO) {
        paymentSettings = account.paymentSettings
        lastStatement = account.lastStatement
        currentDebt = account.currentDebt
        emitSummaryUiModel(
            showLoading = false,
            paymentDate = currentStatementSubtitleLabelMapper.buildSubtitle(currentStatementDto = account.currentStatementDto),
            daysLeftToClose = currentStatementConfigInfoLabelMapper.buildLabel(
                paymentSettings = account.paymentSettings,
                paymentDate = account.currentStatementDto.dueDate,
            ),
            shouldEnablePayButton = hasNoRecentPayment(account),
            payButtonLabel = stringUtil.getStringWithOptionalParam(R.string.current_statement_pay_button_label).toEvent(),
            title = getDebtLabel(currentDebt),
            shouldShowPayButton = true.toEvent(),
        )
        emitConfig(true)
        // `collect` keeps this function suspended for as long as the settings flow stays active,
        // so anything awaiting `handleAccountResult` waits until that flow completes or the scope
        // is cancelled.
        creditCardPaymentSettingsRepository.observeSettings().collect { result ->
            when (result) {
                is Result.Error -> emitShowError(result.errors)
                is Result.Success -> {
                    // The cached settings are replaced so a later `onSettingsClick` forwards the
                    // newest values rather than those from the account.
                    paymentSettings = result.data.paymentSettings
                    // Only the days-left label is re-emitted, and it is still computed against the
                    // original account's due date.
                    emitSummaryUiModel(
                        daysLeftToClose = currentStatementConfigInfoLabelMapper.buildLabel(
                            paymentSettings = result.data.paymentSettings,
                            paymentDate = account.currentStatementDto.dueDate,
                        ),
                    )
                }
                // Null results are ignored and leave the current UI unchanged.
                null -> Unit
            }
        }
    }

    // `isLastStatement` is false for this screen. `paymentSettings` may still be null if no
    // account or settings update has arrived yet.
    override fun onSettingsClick() {
        viewModelScope.launch(dispatcherProvider.main) {
            emitConfig(
                provider = CreditCardSettingsIntentProvider(
                    isLastStatement = false,
                    paymentSettings = paymentSettings,
                ),
            )
        }
    }

    // Example: with totalDebt 15000 the payment model carries the cached `lastStatement`. With
    // totalDebt 0 or no debt loaded, an empty `NullModel` is emitted as the payment bottom sheet
    // instead.
    override fun pay() {
        viewModelScope.launch(dispatcherProvider.computation) {
            if (currentDebt.hasDebt()) {
                emitPaymentUiModel(
                    lastStatement = lastStatement,
                )
            } else {
                emitPaymentUiModel(
                    showPaymentBottomSheet = NullModel(),
                )
            }
        }
    }

    // Returns the launched `Job`. The nested `launch` makes balance collection a child coroutine
    // running alongside the account fetch, so its endless `collect` does not block the code below
    // it.
    fun init(
        cardId: String?,
        showDetail: String?,
    ) = viewModelScope.launch(dispatcherProvider.io) {
        launch {
            getCurrentStatementBalanceUseCase().collect(::applyBalanceResult)
        }
        // `first()` reads the account only once; later account emissions are not observed here.
        when (val account = getCreditCardAccountUsecase.getCreditCardAccount().first()) {
            is Result.Error -> emitShowError(account.errors)
            is Result.Success -> {
                // The account is stored before `initialize` so code reached from it, such as
                // `getStatementHeaders`, finds a non-null account. Last statement and debt are
                // cached at the same point so `pay` works even before `handleAccountResult` runs.
                this@CreditCardCurrentStatementViewModel.account = account.data
                lastStatement = this@CreditCardCurrentStatementViewModel.account?.lastStatement
                currentDebt = this@CreditCardCurrentStatementViewModel.account?.currentDebt
                // A non-null transaction id opens its detail bottom sheet in a separate coroutine.
                if (showDetail != null) showTransactionDetailBottomSheet(showDetail)
                initialize(cardId, account.data)
            }
        }
    }
}
