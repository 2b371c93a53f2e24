/*
 * Converts a list-level QR credit transaction into its display model. The conversion is delegated
 * to BaseTransactionMapper, and only the image is then swapped for the QR credit icon.
 */
package com.zalrilio.qr_pay.transaction.credit.list

import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.qr_pay.R.drawable

class QRPaymentsCreditTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<QRPaymentsCreditTransaction> {
    override fun map(transaction: QRPaymentsCreditTransaction): TransactionModel {
        val baseModel = baseMapper.map(transaction)
        // copy keeps every field the base mapper produced and replaces only imageModel. Any image
        // the base mapper chose is therefore discarded.
        return baseModel.copy(
            imageModel = TransactionImageModel(resIcon = drawable.qr_credit_transaction)
        )
    }
}
