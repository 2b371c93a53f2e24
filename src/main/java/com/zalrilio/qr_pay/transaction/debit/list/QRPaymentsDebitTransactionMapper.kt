/*
 * Turns a QR payments debit transaction into a display model. The base mapper builds the shared
 * fields first. The result is then copied with a fixed outgoing QR icon and with reverse_from_id
 * added to its metadata.
 */
package com.zalrilio.qr_pay.transaction.debit.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.qr_pay.R

class QRPaymentsDebitTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<QRPaymentsDebitTransaction> {
    override fun map(transaction: QRPaymentsDebitTransaction): TransactionModel {
        val model = baseMapper.map(transaction)
        // copy keeps every other field the base mapper set, and reverseFromId goes to putPairs as
        // is, even when null.
        return model.copy(
            imageModel = TransactionImageModel(resIcon = R.drawable.payments_qr_out),
            metadata = model.getMetadata().putPairs(
                "reverse_from_id" to transaction.reverseFromId
            ),
        )
    }
}
