/*
 * Shows a past credit card statement: it loads the statement by id, emits its header and then
 * hands over to the shared loading of the base statement view model. initStatement stores the
 * header model, emits the button config and fetches the statement. On success it caches the DTO
 * and calls super.initialize(null, null). The cached DTO and header model then feed the overrides
 * that supply the initial balance and the balances use case, so initStatement has to run before
 * any of them is used.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetCardDescriptionModelUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetStatementUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllBalancesForStatementIdFactory
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.HistoricStatementSubtitleMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementCardModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.CardIdToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.ShowCardTxModelToTypeOfCardMapper
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementHeaderBackground
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch

/**
 * The mappers, use cases and repositories that the base view model needs are only passed through
 * to it; the ones kept as private fields serve the historic-specific overrides below.
 */
class CreditCardHistoricStatementViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    getStringUtil: GetStringUtil,
    getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    coreCreditCardRepository: CoreCreditCardRepository,
    statementCardModelMapper: StatementCardModelMapper,
    private val getStatementUseCase: GetStatementUseCase,
    private val historicStatementSubtitleMapper: HistoricStatementSubtitleMapper,
    private val getAllBalancesForStatementIdFactory: GetAllBalancesForStatementIdFactory,
    private val creditCardBalancesRepository: CreditCardBalancesRepository,
    cardIdToTypeOfCardMapper: CardIdToTypeOfCardMapper,
    showCardTxModelToTypeOfCardMapper: ShowCardTxModelToTypeOfCardMapper,
    getCardDescriptionModelUseCase: GetCardDescriptionModelUseCase
) : CreditCardStatementViewModel(
    dispatcherProvider,
    getStringUtil,
    getCreditCardAccountUsecase,
    coreCreditCardRepository,
    statementCardModelMapper,
    cardIdToTypeOfCardMapper,
    showCardTxModelToTypeOfCardMapper,
    getCardDescriptionModelUseCase
) {
    /**
     * Stays null until getStatement succeeds; the no-filter branch of getInitialBalanceToShow then
     * yields null, and getAllCardBalancesUseCase throws.
     */
    private var statementDto: CreditCardStatementDto? = null
    /**
     * Assigned first thing in initStatement; reading it earlier through getStatementHeaders or a
     * filtered balance lookup throws UninitializedPropertyAccessException.
     */
    private lateinit var statementTransactionHeadersModel: StatementTransactionHeadersModel

    /**
     * Without a card filter, the whole statement's currentBalance from the cached DTO is returned.
     * With a card id, the repository's balances for this statement and card are used and their
     * totalDebits returned, or null when the result carries no data.
     */
    override suspend fun getInitialBalanceToShow(filterByCardId: String?): Long? {

        if (filterByCardId == null) return statementDto?.currentBalance

        return creditCardBalancesRepository.getStatementBalances(
            statementId = statementTransactionHeadersModel.statementId,
            cardId = filterByCardId
        ).data?.totalDebits

    }

    override fun getStatementHeaders() = statementTransactionHeadersModel


    override suspend fun handleAccountResult(account: CreditCardAccountDTO) {

    }

    override fun onSettingsClick() {
    }

    override fun pay() {
    }

    /**
     * Builds the balances use case bound to the loaded statement; checkNotNull throws
     * IllegalStateException if the statement has not loaded successfully yet.
     */
    override fun getAllCardBalancesUseCase(): GetAllCardBalancesUseCase {
        return getAllBalancesForStatementIdFactory.create(
            checkNotNull(statementDto) { "No deber\u00eda ser nulo en esta instancia" }
        )

    }

    /**
     * Runs on the computation dispatcher and returns the launched Job.
     */
    fun initStatement(statementTransactionHeadersModel: StatementTransactionHeadersModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            this@CreditCardHistoricStatementViewModel.statementTransactionHeadersModel = statementTransactionHeadersModel
            emitConfig(showConfigButton = false, showPdfDownloadButton = true)
            // A null id ends the coroutine after the config emission, with no error and no summary
            // update.
            val statementId = statementTransactionHeadersModel.statementId ?: return@launch
            val statement = getStatementUseCase.getStatement(statementId)

            // On error, loading is turned off, the errors are shown, and the base initialization
            // is never started.
            if (statement is Result.Error) {
                emitShowError(statement.errors)
                emitSummaryUiModel(showLoading = false)
            }

            if (statement is Result.Success) {
                // Cached before super.initialize so that the overrides that read it find the
                // statement already set during that initialization.
                statementDto = statement.data
                emitSummaryUiModel(
                    showLoading = false,
                    paymentDate = historicStatementSubtitleMapper.buildStatementSubtitle(statement.data),
                    background = StatementHeaderBackground.LAST_STATEMENT,
                    title = stringUtil.getStringWithVarArgs(
                        R.string.credit_card_statement_title,
                        statement.data.description
                    ),
                    shouldShowPayButton = false.toEvent()
                )

                // Continues with the regular loading once the statement header is shown
                super.initialize(null, null)
            }

        }

}
