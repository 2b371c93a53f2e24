/*
 * Turns an installment purchase payload into a list TransactionModel. The base mapper builds the
 * shared model first, and the installment-specific amount, image, reaction, authorization label
 * and footer are then set through copy. Whether the purchase is complete decides the reaction, the
 * footer text, its highlighting and its gradient colors together, so all of them change at once.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.list

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.AuthStatusLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.mapper.PendingInstallmentsLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.mapper.PendingInstallmentsReactionMapper
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.AmountFooterLabelModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CreditCardInstallmentsPurchaseTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val authStatusLabelMapper: AuthStatusLabelMapper,
    private val pendingInstallmentsLabelMapper: PendingInstallmentsLabelMapper,
    private val pendingInstallmentsReactionMapper: PendingInstallmentsReactionMapper,
    private val storeImageModelMapper: StoreImageModelMapper,
) : TransactionMapper<CreditCardInstallmentsPurchaseTransaction> {
    override fun map(transaction: CreditCardInstallmentsPurchaseTransaction): TransactionModel {
        // Any field not overridden in the copy below keeps the value the base mapper produced.
        val baseTransaction = baseMapper.map(transaction)
        // This is an exact match: 3 of 3 counts as finished, 2 of 3 does not, and an installment
        // above the total also counts as unfinished.
        val isInstallmentFinished =
            transaction.installment == transaction.totalInstallments
        val authModel = authStatusLabelMapper.mapToLabel(transaction.authStatus)
        // The amount and currency symbol are read straight from the payload.
        val amountModel = TransactionAmountModel(amount = transaction.amount, moneySign = transaction.currency.symbol())
        val reaction =
            pendingInstallmentsReactionMapper.getReaction(
                transaction.totalInstallments,
                transaction.installment,
            )
        val installmentLabel =
            pendingInstallmentsLabelMapper.getInstallmentLabel(
                transaction.totalInstallments,
                transaction.installment,
            )
        // For 12 of 12 the label is highlighted and both gradient colors are set. For 5 of 12,
        // takeIf leaves both colors null and the label is not highlighted.
        val footerLabelModel =
            AmountFooterLabelModel(
                amountLabel = installmentLabel,
                highlightAmountLabel = isInstallmentFinished,
                gradientColorFrom = R.color.completed_footer_text.takeIf { isInstallmentFinished },
                gradientColorTo = R.color.completed_footer_background.takeIf { isInstallmentFinished },
            )
        // The store image is resolved with the base model's image passed alongside it.
        return baseTransaction.copy(
            amount = amountModel,
            imageModel =
                storeImageModelMapper.resolveImageModel(
                    transaction.store,
                    baseTransaction.getImageModel(),
                ),
            reaction = reaction,
            check = authModel,
            amountFooterLabelModel = footerLabelModel,
        )
    }
}
