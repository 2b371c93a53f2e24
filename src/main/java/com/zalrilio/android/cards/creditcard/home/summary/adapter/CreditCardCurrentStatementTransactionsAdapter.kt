/*
 * Builds one page fragment per list entry for a pager of current-statement transactions. Each
 * ShowCardTxModel gives either a null card id (all cards) or one card's id, and every page gets
 * the shared headers model and no historic statement. Item count, ids and list swaps come from
 * CreditCardTransactionsAdapter.
 */
package com.zalrilio.android.cards.creditcard.home.summary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalrilio.android.cards.creditcard.home.summary.list.ui.CreditCardStatementTransactionHolderFragment
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel

class CreditCardCurrentStatementTransactionsAdapter(
    activity: FragmentActivity,
    items: List<ShowCardTxModel>,
    private val statementTransactionHeadersModel: StatementTransactionHeadersModel
) : CreditCardTransactionsAdapter(activity, items) {
    override fun createFragment(position: Int): Fragment {
        // Fails with IllegalArgumentException for a position at or past the end, e.g. position 3
        // with 3 items.
        require(position < items.size) { "Item size ${items.size} is lower than position $position" }
        val showCardTxModel = items[position]
        val cardId = when (showCardTxModel) {
            is ShowCardTxModel.ShowAllCardsTx -> null
            is ShowCardTxModel.ShowSpecificCard -> showCardTxModel.creditCardInfo.id
        }
        return CreditCardStatementTransactionHolderFragment.newInstance(
            cardId,
            statementTransactionHeadersModel,
            null
        )
    }
}
