/*
 * Shows the latest credit card statement of an account passed in the launching intent, optionally
 * narrowed by a card id and a statement id. After authentication, the account and statement id go
 * to the view model's init. The view model's summary LiveData, observed from onCreate, delivers
 * the historic statement model, which is kept in a lateinit field. When the base screen asks for
 * the transactions adapter, that stored model is combined with the headers and card transactions
 * from the pair. Building the adapter therefore requires summary to have emitted at least once.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.home.summary.adapter.CreditCardLastStatementTransactionsAdapter
import com.zalrilio.android.cards.creditcard.home.summary.adapter.CreditCardTransactionsAdapter
import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardLastStatementViewModel

class CreditCardLastStatementActivity : CreditCardStatementActivity() {
    companion object {
        /**
         * The filter and statement id default to null and are still put as extras, so the getters
         * read them back as null.
         */
        fun createIntent(
            ctx: Context,
            creditCardAccountDTO: CreditCardAccountDTO?,
            filterByCardId: String? = null,
            statementId: String? = null
        ): Intent =
            Intent(ctx, CreditCardLastStatementActivity::class.java)
                .putExtra(accountExtra, creditCardAccountDTO)
                .putExtra(cardIdExtra, filterByCardId)
                .putExtra(statementIdExtra, statementId)
    }

    private val statementId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(statementIdExtra)
    }

    /**
     * Unlike the historic screen, a missing intent, a missing extra or an extra of another type
     * gives null here rather than an error, and that null is passed on to the view model.
     */
    private val account by lazy(LazyThreadSafetyMode.NONE) {
        intent?.let {
            // The typed getter is only available from API 33 on
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(accountExtra, CreditCardAccountDTO::class.java)
            } else {
                it.getParcelableExtra<Parcelable>(accountExtra) as? CreditCardAccountDTO
            }
        }
    }

    override val viewModel: CreditCardLastStatementViewModel by viewModels()

    /**
     * Written only by statementObserver. Reading it before the first summary emission throws
     * UninitializedPropertyAccessException. Each later emission replaces it.
     */
    private lateinit var historicStatementModel: HistoricStatementTransactionListStatementModel

    private val statementObserver: Observer<HistoricStatementTransactionListStatementModel> =
        Observer {
            storeStatementModel(this, it)
        }

    override val screenName: String
        get() = "CreditCardLastStatementActivity"

    override fun createTransactionsAdapter(
        statementsAndCards: Pair<StatementTransactionHeadersModel, List<ShowCardTxModel>>
    ): CreditCardTransactionsAdapter {
        val (statementTransactionHeadersModel, cards) =
            statementsAndCards
        // Every adapter built here uses whichever historic model was stored last.
        return CreditCardLastStatementTransactionsAdapter(
            this,
            cards,
            statementTransactionHeadersModel,
            historicStatementModel
        )
    }

    private fun storeStatementModel(
        activity: CreditCardLastStatementActivity,
        data: HistoricStatementTransactionListStatementModel
    ) {
        activity.historicStatementModel = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as lifecycle owner means LiveData delivers only while the screen is
        // at least started, and removes the observer when the screen is destroyed.
        viewModel.summary.observe(this, statementObserver)
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // The account may be null, as described at its getter. The statement id is null unless the
        // intent set one.
        viewModel.init(account, statementId)
    }
}
