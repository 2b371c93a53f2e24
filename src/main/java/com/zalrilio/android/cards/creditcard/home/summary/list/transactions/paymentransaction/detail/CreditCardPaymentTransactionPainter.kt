/*
 * Adds the advancement command to a payment's detail when needed, then lets the shared base
 * painter decorate the detail with the single transaction's data.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.detail

import com.zalrilio.android.cards.creditcard.hometransactions.detail.commands.AdvancementCommandBuilder
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

internal class CreditCardPaymentTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val advancementCommandBuilder: AdvancementCommandBuilder
) {
    fun paintTransaction(
        model: TransactionDetailModel,
        singleTransaction: CreditCardPaymentTransactionSingle,
        isAdvancement: Boolean?
    ): TransactionDetailModel {
        // A new list is built and the model is copied, so the caller's model and its command list
        // stay untouched. Only true prepends the command; false and null leave the commands as
        // they were.
        val modifiableCommands = model.commands.toMutableList()
        // Advancement payments show the advancement command first
        isAdvancement.takeIf { it == true }?.let {
            modifiableCommands.add(0, advancementCommandBuilder.buildAdvancementCommand())
        }
        val transaction = model.copy(commands = modifiableCommands)
        return baseDetailPainter.decorate(transaction, singleTransaction)
    }
}
