/*
 * Shows the current credit card statement by specializing the shared statement screen. The
 * launching intent carries a card id and a transaction id, and once the user is authenticated both
 * are passed to the view model's init. The base screen calls back here for two things. It asks for
 * the transactions adapter, which is built from the headers and card transactions pair. It also
 * asks for the header background, where the extra-money view is shown only for the
 * current-statement extra-money status.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.zalrilio.android.cards.creditcard.home.summary.adapter.CreditCardCurrentStatementTransactionsAdapter
import com.zalrilio.android.cards.creditcard.home.summary.adapter.CreditCardTransactionsAdapter
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardCurrentStatementViewModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementHeaderBackground

class CreditCardCurrentStatementActivity : CreditCardStatementActivity() {
    companion object {
        fun createIntent(ctx: Context, cardId: String?, transactionId: String?): Intent =
            Intent(ctx, CreditCardCurrentStatementActivity::class.java)
                .putExtra(cardIdExtra, cardId)
                .putExtra(transactionIdExtra, transactionId)
    }

    /**
     * Read on first use, which here is onAuthenticated. It is null when the extra was never put or
     * was put as null.
     */
    private val transactionId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(transactionIdExtra)
    }

    override val viewModel: CreditCardCurrentStatementViewModel by viewModels()

    override val screenName: String
        get() = "CreditCardCurrentStatementActivity"

    override fun createTransactionsAdapter(
        statementsAndCards: Pair<StatementTransactionHeadersModel, List<ShowCardTxModel>>
    ): CreditCardTransactionsAdapter {
        return CreditCardCurrentStatementTransactionsAdapter(
            this,
            statementsAndCards.second,
            statementsAndCards.first
        )
    }

    override fun applyStatusBackground(status: StatementHeaderBackground) {
        super.applyStatusBackground(status)
        // Visibility is set on every call, so moving from the extra-money status to any other
        // status hides the view again.
        headerLayout.setExtraMoneyVisible(status == StatementHeaderBackground.CURRENT_STATEMENT_EXTRA_MONEY)
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Both ids may be null. The view model receives them exactly as read.
        viewModel.init(filterByCardId, transactionId)
    }
}
