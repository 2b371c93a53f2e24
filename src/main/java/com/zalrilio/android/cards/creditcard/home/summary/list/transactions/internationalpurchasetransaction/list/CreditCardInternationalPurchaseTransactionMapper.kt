/*
 * Turns an international purchase into its list row model. The shared base mapping is built first.
 * Its amount, image, status label and footer are then replaced with values that helper mappers
 * pick from the authorization status, the USD amount and the store.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.list

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.AuthStatusLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.InternationalTransactionAmountFooterMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.TransactionAmountModelMapper
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.AmountFooterLabelModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CreditCardInternationalPurchaseTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val authStatusLabelMapper: AuthStatusLabelMapper,
    private val transactionAmountModelMapper: TransactionAmountModelMapper,
    private val internationalTransactionAmountFooterMapper: InternationalTransactionAmountFooterMapper,
    private val storeImageModelMapper: StoreImageModelMapper
) : TransactionMapper<CreditCardInternationalPurchaseTransaction> {

    /**
     * Anything not overridden in the copy below keeps the value the shared base mapping produced.
     */
    override fun map(transaction: CreditCardInternationalPurchaseTransaction): TransactionModel {
        val baseTransactionModel = baseMapper.map(transaction)
        // The base model's image is passed as the fallback for the store image, so the base
        // mapping must run first. A null store is handed on as it is.
        val imageModel = storeImageModelMapper.resolveImageModel(transaction.store, baseTransactionModel.getImageModel())

        // Both the amount and the footer depend on authStatus. A confirmed purchase shows the
        // local amount with the USD figure in the footer. Any other status shows the USD amount
        // and the fixed pending footer text.
        return baseTransactionModel.copy(
            amount = transactionAmountModelMapper.getAmountModel(
                transaction.authStatus,
                transaction.usdAmount,
                transaction.amount
            ),
            imageModel = imageModel,
            check = authStatusLabelMapper.mapToLabel(
                transaction.authStatus
            ),
            amountFooterLabelModel = AmountFooterLabelModel(
                amountLabel = internationalTransactionAmountFooterMapper.getAmountFooterLabel(
                    transaction.authStatus,
                    transaction.usdAmount
                )
            )
        )
    }
}
