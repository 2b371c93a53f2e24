/*
 * Drives the screen for a credit card's most recent statement. init resolves the account, fetches
 * that statement and posts a summary. It then starts loading the payment configuration label in
 * parallel and hands the account to the parent initialize. The overrides below read the stored
 * lastStatement and lastStatementConfig, so they rely on init having succeeded: the header and
 * balance overrides throw while no statement is stored, and handleAccountResult waits on the
 * deferred label started in init before observing payment settings to rebuild that label.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetCardDescriptionModelUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllBalancesForStatementIdFactory
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.home.summary.repositories.CreditCardStatementRepository
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.HistoricStatementActivityModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementConfigInfoLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementExtraWarningLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementSubtitleLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementCardModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementFromToMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.CardIdToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.ShowCardTxModelToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementHeaderBackground
import com.zalrilio.android.cards.creditcard.paysummary.domain.GetLastStatementConfigUsecase
import com.zalrilio.android.cards.creditcard.settings.provider.CreditCardSettingsIntentProvider
import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Specializes the shared statement view model for the latest statement; most constructor
 * dependencies go straight to the parent, while those kept as fields serve the statement, config
 * and balance lookups below.
 */
@Suppress("LongParameterList")
class CreditCardLastStatementViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    getStringUtil: GetStringUtil,
    coreCreditCardRepository: CoreCreditCardRepository,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    statementCardModelMapper: StatementCardModelMapper,
    private val lastStatementSubtitleLabelMapper: LastStatementSubtitleLabelMapper,
    private val lastStatementConfigInfoLabelMapper: LastStatementConfigInfoLabelMapper,
    private val getLastStatementConfigUsecase: GetLastStatementConfigUsecase,
    private val statementFromToMapper: StatementFromToMapper,
    private val lastStatementExtraWarningLabelMapper: LastStatementExtraWarningLabelMapper,
    private val creditCardPaymentSettingsRepository: CreditCardPaymentSettingsRepository,
    private val creditCardStatementRepository: CreditCardStatementRepository,
    private val getAllBalancesForStatementIdFactory: GetAllBalancesForStatementIdFactory,
    private val creditCardBalancesRepository: CreditCardBalancesRepository,
    cardIdToTypeOfCardMapper: CardIdToTypeOfCardMapper,
    showCardIdToTypeOfCardMapper: ShowCardTxModelToTypeOfCardMapper,
    getCardDescriptionModelUseCase: GetCardDescriptionModelUseCase
) : CreditCardStatementViewModel(
    dispatcherProvider,
    getStringUtil,
    getCreditCardAccountUsecase,
    coreCreditCardRepository,
    statementCardModelMapper,
    cardIdToTypeOfCardMapper,
    showCardIdToTypeOfCardMapper,
    getCardDescriptionModelUseCase
) {

    // Backing store for summary, written only on the main dispatcher in init with the fetched
    // statement's id and previous balance.
    private val mutableSummary = MutableLiveData<HistoricStatementTransactionListStatementModel>()
    val summary: LiveData<HistoricStatementTransactionListStatementModel> = mutableSummary
    // Assigned in init only after the statement is fetched; reading it earlier, as the await in
    // handleAccountResult does, throws because the property is lateinit.
    private lateinit var showDaysLeftToClose: Deferred<Spannable?>
    // Set only when fetchStatement succeeds; while null, getStatementHeaders and
    // getAllCardBalancesUseCase throw, and pay and handleAccountResult do nothing.
    private var lastStatement: CreditCardStatementDto? = null
    // Filled from the config use case and overwritten by the settings observer; onSettingsClick
    // passes whatever is here, possibly null, to the settings intent.
    private var lastStatementConfig: LastStatementConfig? = null

    fun init(
        creditCardAccountDTO: CreditCardAccountDTO?,
        statementId: String?
    ) = viewModelScope.launch(dispatcherProvider.io) {
        // A DTO from the caller is wrapped as a success, so the use case is queried only when none
        // is given, taking its first emitted value.
        val creditCardAccount = creditCardAccountDTO?.toSuccess()
            ?: getCreditCardAccountUsecase.getCreditCardAccount().first()
        // Any non-success result stops initialisation; only an Error is reported, and other
        // results end silently.
        if (creditCardAccount !is Result.Success) {
            (creditCardAccount as? Result.Error)?.apply { emitShowError(errors) }
            return@launch
        }
        // Without a last statement id, res is null and the else branch below ends init without
        // posting a summary.
        val res = creditCardAccount.data.lastStatement?.id?.let {
            creditCardStatementRepository.fetchStatement(it)
        }
        val configModel = when (res) {
            is Result.Error -> {
                emitShowError(res.errors)
                return@launch
            }
            is Result.Success -> {
                lastStatement = res.data
                HistoricStatementTransactionListStatementModel(
                    res.data.id, res.data.previousBalance
                )
            }
            else -> return@launch
        }
        // LiveData.value must be set on the main thread, hence the switch away from the io
        // dispatcher.
        withContext(dispatcherProvider.main) {
            mutableSummary.value = configModel
        }

        // Started without waiting, so the header check and parent initialisation proceed while the
        // config loads.
        showDaysLeftToClose = async { getDaysLeftToCloseSpannable(res.data) }
        // A requested id that is not the latest statement's also emits a historic activity model
        // built from the latest statement's headers. Example: latest id "A" and requested "B"
        // emits; requested "A" or null does not.
        if (statementId != null && lastStatement?.id != statementId) {
            HistoricStatementActivityModel(getStatementHeaders(), configModel).run {
                emitSummaryUiModel(historicStatementActivityModel = toEvent())
            }
        }

        // Runs last, after lastStatement and showDaysLeftToClose are set, so the overrides below
        // find them in place.
        super.initialize(null, creditCardAccount.data)
    }

    private suspend fun getDaysLeftToCloseSpannable(
        lastStatement: CreditCardStatementDto
    ): Spannable? {
        val res = getLastStatementConfigUsecase.getLastStatementConfig()
        // Whenever data is present, the config is stored and its disclaimer and warning are
        // emitted, separately from the label returned below.
        res.data?.apply {
            lastStatementConfig = this
            handleLastStatementConfig(this, lastStatement)
        }
        // Success yields the info label, which may itself be null; Error reports its errors and
        // yields null.
        return when (res) {
            is Result.Success -> lastStatementConfigInfoLabelMapper.buildInfoLabel(res.data)
                ?.toSuccess()?.data
            is Result.Error -> {
                emitShowError(res.errors)
                return null
            }
        }
    }

    private suspend fun handleLastStatementConfig(
        config: LastStatementConfig,
        nonNullLastStatement: CreditCardStatementDto
    ) {
        // Only automatic payment shows the disclaimer; because the when is used as a value without
        // an else branch, a new config subtype needs a branch here to compile.
        val disclaimerIsVisible = when (config) {
            is LastStatementConfig.WillBePayedAutomatically -> true
            LastStatementConfig.AutomaticPaymentIsStoppedJustForThisStatement -> false
            LastStatementConfig.ThereIsNoStatementYet -> false
        }
        // The PDF download button is shown whatever the config is.
        emitConfig(disclaimerIsVisible, showPdfDownloadButton = true)
        // The warning is derived from the statement's status and due date plus the config; a null
        // label is passed on as a null event.
        emitSummaryUiModel(
            showDisableStatementView = lastStatementExtraWarningLabelMapper.buildWarningLabel(
                nonNullLastStatement.status, nonNullLastStatement.dueDate, config
            )?.toEvent()
        )
    }

    // Precondition: init must have stored a statement, otherwise this throws
    // IllegalStateException.
    override fun getStatementHeaders() = lastStatement?.run {
        StatementTransactionHeadersModel(
            openingDate,
            closingDate, id, previousBalance
        )
    } ?: throw IllegalStateException("En esta instancia lastStatement no puede ser nulo")

    override suspend fun handleAccountResult(account: CreditCardAccountDTO) {
        // Without a stored statement, account updates are ignored.
        val nonNullLastStatement = lastStatement ?: return
        lastStatement = nonNullLastStatement
        val statementStatus = nonNullLastStatement.status
        // True only when a most recent payment exists and reports isInProgress.
        val paymentInProgress =
            account.lastOfRecentPayments?.isInProgress == true
        // Example: status PAID_FULL with a payment in progress gives a disabled but visible pay
        // button and the pending label; PAID_FULL with nothing in progress gives a disabled,
        // hidden button and the paid label.
        emitSummaryUiModel(
            showLoading = false,
            paymentDate = lastStatementSubtitleLabelMapper.buildSubtitle(
                statementFromToMapper.fromStatementDto(nonNullLastStatement)
            ),
            daysLeftToClose = showDaysLeftToClose.await(),
            shouldEnablePayButton = isPayable(statementStatus, paymentInProgress),
            background = StatementHeaderBackground.LAST_STATEMENT,
            title = stringUtil.getStringWithOptionalParam(R.string.card_statement_status_label) + " " +
                getPaymentStatusLabel(statementStatus, paymentInProgress),
            shouldShowPayButton = isPaymentNotSettled(statementStatus, paymentInProgress).toEvent()
        )

        // Each settings emission is handled in turn; missing payment settings force the
        // stopped-for-this-statement config before the label is rebuilt, and nothing is emitted
        // while no config has been loaded.
        creditCardPaymentSettingsRepository.observeSettings().collect { res ->
            if (res is Result.Error) {
                emitShowError(res.errors)
            } else if (res is Result.Success) {
                if (res.data.paymentSettings == null) {
                    lastStatementConfig =
                        LastStatementConfig.AutomaticPaymentIsStoppedJustForThisStatement
                }
                lastStatementConfig?.apply {
                    emitSummaryUiModel(
                        showLoading = false,
                        daysLeftToClose = lastStatementConfigInfoLabelMapper.buildInfoLabel(this)
                    )
                }
            }
        }
    }

    // Captures the config as it stands at click time, so a click before the config loads passes
    // null.
    override fun onSettingsClick() {
        viewModelScope.launch(dispatcherProvider.main) {
            CreditCardSettingsIntentProvider(
                isLastStatement = true,
                lastStatementConfig = lastStatementConfig
            ).apply {
                emitConfig(provider = this)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    override fun pay() {
        // Does nothing when no statement is loaded; the payment model comes from the same mapper
        // that builds the subtitle.
        viewModelScope.launch(dispatcherProvider.computation) {
            lastStatement?.apply {
                emitPaymentUiModel(minimumAmountPayModel = statementFromToMapper.fromStatementDto(this))
            }
        }
    }

    // The pay button is enabled only when no payment is in progress and the statement is not fully
    // paid.
    private fun isPayable(
        statementStatus: CreditCardStatementStatus,
        paymentInProgress: Boolean
    ) = !paymentInProgress && statementStatus != CreditCardStatementStatus.PAID_FULL

    // Unlike isPayable, an in-progress payment keeps the button visible though disabled; it is
    // hidden only for PAID_FULL with nothing in progress.
    private fun isPaymentNotSettled(
        statementStatus: CreditCardStatementStatus,
        paymentInProgress: Boolean
    ) = paymentInProgress || statementStatus != CreditCardStatementStatus.PAID_FULL

    private fun getPaymentStatusLabel(
        statementStatus: CreditCardStatementStatus,
        paymentInProgress: Boolean
    ) = stringUtil.getStringWithOptionalParam(
        when {
            // An in-progress payment shows pending even for PAID_FULL; the paid label appears only
            // for PAID_FULL with nothing in progress.
            paymentInProgress -> R.string.statement_status_pending
            statementStatus == CreditCardStatementStatus.PAID_FULL ->
                R.string.statement_status_paid
            else -> R.string.statement_status_pending
        }
    )

    // Balances are scoped to the stored statement; throws like getStatementHeaders when none is
    // stored.
    override fun getAllCardBalancesUseCase(): GetAllCardBalancesUseCase = lastStatement?.let {
        getAllBalancesForStatementIdFactory.create(it)
    } ?: throw IllegalStateException("En esta instancia lastStatement no puede ser nulo")

    // With a card filter, returns that card's total debits for this statement, or null when the
    // repository result carries no data; getStatementHeaders throws here if no statement is
    // stored.
    override suspend fun getInitialBalanceToShow(filterByCardId: String?): Long? =
        if (filterByCardId == null) { // todas
            lastStatement?.currentBalance
        } else {
            creditCardBalancesRepository.getStatementBalances(
                statementId = getStatementHeaders().statementId,
                cardId = filterByCardId
            ).data?.totalDebits
        }
}
