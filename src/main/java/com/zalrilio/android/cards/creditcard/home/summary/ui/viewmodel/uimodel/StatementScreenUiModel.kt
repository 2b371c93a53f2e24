/*
 * Holds the statement screen's state in one immutable snapshot: payment, config and header models,
 * a card-loading flag, and results that are wrapped in Event. These include a transaction detail,
 * card transactions, card tabs, a card id to select, a historic statement and server errors.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel

import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.HistoricStatementActivityModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.StatementCardModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

/**
 * Six properties have no default, so every caller must pass them, even as null. The other four
 * default to null.
 */
data class StatementScreenUiModel(
    val paymentUiModel: PaymentUiModel? = null,
    val configUiModel: ConfigUiModel?,
    val statementHeaderUiModel: StatementHeaderUiModel?,
    val showCardsLoading: Boolean? = null,
    val showTransactionDetail: Event<TransactionModel>? = null,
    val showCardsTransactions: Event<Pair<StatementTransactionHeadersModel, List<ShowCardTxModel>>>?,
    val showCardTabs: Event<List<StatementCardModel>>?,
    val selectCardById: Event<Int>?,
    val showStatement: Event<HistoricStatementActivityModel>? = null,
    val showErrors: Event<List<ServerError>>?,
)
