/*
 * Works like the current-statement adapter but for a past statement. Each page fragment gets the
 * same card selection and the shared headers model, plus the historic statement model given at
 * construction, which every page of this pager shares. Item count, ids and list swaps are handled
 * by CreditCardTransactionsAdapter.
 */
package com.zalrilio.android.cards.creditcard.home.summary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.CreditCardStatementTransactionHolderFragment
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel

class CreditCardLastStatementTransactionsAdapter(
    activity: FragmentActivity,
    items: List<ShowCardTxModel>,
    private val statementTransactionHeadersModel: StatementTransactionHeadersModel,
    private val historicStatementModel: HistoricStatementTransactionListStatementModel
) : CreditCardTransactionsAdapter(activity, items) {
    override fun createFragment(position: Int): Fragment {
        // Rejects a position equal to or above items.size before indexing, so an out-of-range page
        // fails with this message rather than at items[position].
        require(position < items.size) { "Item size ${items.size} is lower than position $position" }
        val showCardTxModel = items[position]
        val cardId = when (showCardTxModel) {
            is ShowCardTxModel.ShowAllCardsTx -> null
            is ShowCardTxModel.ShowSpecificCard -> showCardTxModel.creditCardInfo.id
        }
        return CreditCardStatementTransactionHolderFragment.newInstance(
            cardId,
            statementTransactionHeadersModel,
            historicStatementModel
        )
    }
}
