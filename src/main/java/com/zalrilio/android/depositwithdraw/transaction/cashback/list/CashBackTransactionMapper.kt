/*
 * Turns a cashback list transaction into a display model. It starts from the shared base mapping
 * and overrides only the icon, label and metadata.
 */
package com.zalrilio.android.depositwithdraw.transaction.cashback.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.coreui.R
import com.zalrilio.android.depositwithdraw.domain.usecases.CreateInsuranceLabelUseCase
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CashBackTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val createInsuranceLabelUseCase: CreateInsuranceLabelUseCase,
) : TransactionMapper<CashBackTransaction> {

    override fun map(transaction: CashBackTransaction): TransactionModel {
        val baseModel = baseMapper.map(transaction)
        return baseModel.copy(
            imageModel =
                TransactionImageModel(
                    resIcon = R.drawable.ic_cashback,
                ),
            label = createInsuranceLabelUseCase.createInsuranceLabel(transaction.insuranceDetails),
            metadata = baseModel.getMetadata().putPairs(META_KEY_REVERSED_FROM to transaction.reverseFromId),
        )
    }

    companion object {
        const val META_KEY_REVERSED_FROM = "reverse_from_id"
    }
}
