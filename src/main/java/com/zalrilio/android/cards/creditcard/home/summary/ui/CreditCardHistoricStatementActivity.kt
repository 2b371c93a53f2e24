/*
 * Shows a past credit card statement whose data arrives whole in the launching intent, as a
 * parcelable model under the EXTRA_STATEMENT key. That model is read once, lazily, and used in two
 * places. After authentication, its headers start the view model through initStatement. When the
 * base screen asks for the transactions adapter, its headers and its historic statement model go
 * into the adapter along with the card transactions from the pair. The headers inside the pair
 * itself are ignored.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import com.zalrilio.android.cards.creditcard.home.summary.adapter.CreditCardLastStatementTransactionsAdapter
import com.zalrilio.android.cards.creditcard.home.summary.adapter.CreditCardTransactionsAdapter
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.HistoricStatementActivityModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardHistoricStatementViewModel

class CreditCardHistoricStatementActivity : CreditCardStatementActivity() {
    companion object {
        fun createIntent(ctx: Context, historicStatementActivityModel: HistoricStatementActivityModel): Intent =
            Intent(ctx, CreditCardHistoricStatementActivity::class.java)
                .putExtra("EXTRA_STATEMENT", historicStatementActivityModel)
    }

    override val viewModel: CreditCardHistoricStatementViewModel by viewModels()

    /**
     * Fails with IllegalStateException on first access when there is no intent, no extra, or an
     * extra of another type. The screen therefore cannot run without this model.
     */
    private val statementModel by lazy(LazyThreadSafetyMode.NONE) {
        intent?.let {
            // The typed getter is only available from API 33 on
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later, the typed lookup returns null for a missing extra or one of
                // a mismatched class.
                it.getParcelableExtra(
                    "EXTRA_STATEMENT",
                    HistoricStatementActivityModel::class.java
                )
            } else {
                // On older versions, the untyped lookup is followed by a safe cast. A wrong type
                // therefore also yields null and reaches the error below.
                it.getParcelableExtra<Parcelable>("EXTRA_STATEMENT") as? HistoricStatementActivityModel
            }
        } ?: error("Se debe pasar un historic statement model")
    }

    override val screenName: String
        get() = "CreditCardHistoricStatementActivity"

    override fun createTransactionsAdapter(
        statementsAndCards: Pair<StatementTransactionHeadersModel, List<ShowCardTxModel>>
    ): CreditCardTransactionsAdapter {
        return CreditCardLastStatementTransactionsAdapter(
            this,
            statementsAndCards.second,
            statementModel.getStatementTransactionHeadersModel(),
            statementModel.getHistoricStatementModel()
        )
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // The headers come from the intent model, not from any earlier view model state.
        viewModel.initStatement(statementModel.getStatementTransactionHeadersModel())
    }
}
