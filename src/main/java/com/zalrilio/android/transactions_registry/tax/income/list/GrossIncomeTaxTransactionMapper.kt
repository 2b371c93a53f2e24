/*
 * Maps a gross income tax transaction to a list model. The shared base mapper does the work, and
 * the result then gets the tax icon.
 */
package com.zalrilio.android.transactions_registry.tax.income.list

import com.zalrilio.android.core.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class GrossIncomeTaxTransactionMapper(
    private val baseMapper: BaseTransactionMapper) : TransactionMapper<GrossIncomeTaxTransaction> {

    /**
     * Copy replaces only the image model, so every other field from the base mapping passes
     * through unchanged.
     */
    override fun map(transaction: GrossIncomeTaxTransaction): TransactionModel =
        baseMapper.map(transaction).copy(imageModel = TransactionImageModel(resIcon = R.drawable.ic_tax))
}
