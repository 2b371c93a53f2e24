/*
 * Builds the list model for the accrual total amount row. The base mapper fills the shared fields
 * from the transaction. Title, description, icon, check mark and metadata are then replaced with
 * fixed resources, so only the fields not replaced here keep the base mapper's values.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.R as TransactionsR

class CreditCardAccrualTotalAmountTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val getStringUtil: GetStringUtil
) : TransactionMapper<CreditCardAccrualTotalAmountTransaction> {

    override fun map(transaction: CreditCardAccrualTotalAmountTransaction): TransactionModel {
        // The base model is kept in a variable so its own metadata can be extended instead of
        // discarded.
        val model = baseMapper.map(transaction = transaction)
        // Every row gets the same title and the shared total amount description, whatever the
        // transaction holds. The DONT_OVERRIDE_DESCRIPTION flag, set to true, is added on top of
        // the base model's existing metadata.
        return model.copy(
            title = getStringUtil.getStringWithOptionalParam(R.string.accrual_total_amount_title),
            description = TransactionDescriptionModel(
                getStringUtil.getStringWithOptionalParam(R.string.total_amount_description)
            ),
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_accrual_total_amount
            ),
            check = TransactionCheckModel(
                color = CoreUiR.color.check_icon_tint,
                checkIcon = TransactionsR.drawable.ic_check
            ),
            metadata = model.getMetadata().putPairs(
                "DONT_OVERRIDE_DESCRIPTION" to true
            )
        )
    }
}
