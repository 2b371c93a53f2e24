/*
 * Turns a statement payment transaction into a display model. The shared base mapper builds the
 * model first. The statement payment icon, a title and description chosen by isAdvancement, and an
 * extra metadata flag are then laid over it, keeping the base model's other fields.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.statementpayments

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import javax.inject.Inject

internal class CreditCardStatementPaymentsTransactionMapper @Inject constructor(private val baseMapper: BaseTransactionMapper, private val getStringUtil: GetStringUtil) :
    TransactionMapper<CreditCardStatementPaymentsTransaction> {
    override fun map(transaction: CreditCardStatementPaymentsTransaction): TransactionModel {
        // Base fields come from the shared mapper; the metadata of this result is extended below
        // with DONT_OVERRIDE_DESCRIPTION set to true.
        val base = baseMapper.map(transaction)
        val image =
            TransactionImageModel(resIcon = R.drawable.ic_statement_payment)
        // When isAdvancement is true, the model gets the advancement title and empty description
        // text; when it is false, it gets the regular title and the statement payment description
        // string.
        return base.copy(
            title = if(transaction.isAdvancement) getStringUtil.getStringWithOptionalParam(R.string.credit_card_statement_payment_advancement_title) else getStringUtil.getStringWithOptionalParam(R.string.credit_card_statement_payment_title),
            description = TransactionDescriptionModel(text = if(transaction.isAdvancement) "" else getStringUtil.getStringWithOptionalParam(R.string.credit_card_statement_payment_description)),
            imageModel = image,
            metadata = base.getMetadata().putPairs("DONT_OVERRIDE_DESCRIPTION" to true)
        )
    }
}
