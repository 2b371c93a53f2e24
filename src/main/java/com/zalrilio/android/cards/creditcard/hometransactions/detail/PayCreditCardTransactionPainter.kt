/*
 * Adds the advancement command to a credit-card payment's detail model when the payment is an
 * advancement. It then lets the base detail painter decorate the result, and paint returns that
 * decorated model.
 */
package com.zalrilio.android.cards.creditcard.hometransactions.detail

import com.zalrilio.android.cards.creditcard.hometransactions.detail.commands.AdvancementCommandBuilder
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class PayCreditCardTransactionPainter constructor(
    private val baseDetailPainter: BaseDetailPainter,
    private val advancementCommandBuilder: AdvancementCommandBuilder,
) {

    /**
     * Works on a copy, since toMutableList copies the command list. Only true inserts the command;
     * false and null leave the list as it was.
     */
    fun paint(
        model: TransactionDetailModel,
        singleTransaction: PayCreditCardTransactionSingle,
        isAdvacement: Boolean?,
    ): TransactionDetailModel =
        model.copy(
            commands = model.commands.toMutableList()
                .apply {
                    // An advancement shows its command before all others
                    if (isAdvacement == true) {
                        add(0, advancementCommandBuilder.buildAdvancementCommand())
                    }
                }
        ).run { baseDetailPainter.decorate(this, singleTransaction) }
}
