/*
 * Maps an AtmTransaction to a list TransactionModel. It starts from the shared base mapping and
 * then replaces three fields: the image, the metadata (extended with reverse_from_id) and the
 * label, which comes from the insurance details.
 */
package com.zalrilio.android.depositwithdraw.transaction.atm.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.usecases.CreateInsuranceLabelUseCase
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.coreui.R.color as CoreUiColor
import com.zalrilio.android.depositwithdraw.R.drawable as DepositWithdrawDrawable
import com.zalrilio.android.transactions.R.drawable as TransactionsDrawable

class AtmTransactionMapper constructor(
    private val baseMapper: BaseTransactionMapper,
    private val createInsuranceLabelUseCase: CreateInsuranceLabelUseCase
) : TransactionMapper<AtmTransaction> {
    /**
     * Everything not named in copy keeps the base mapper's value. Base metadata is extended rather
     * than replaced.
     */
    override fun map(transaction: AtmTransaction): TransactionModel {
        val base = baseMapper.map(transaction)

        return base.copy(
            imageModel = createImageModel(transaction.serviceType, transaction.amount),
            metadata = base.getMetadata().putPairs(
                "reverse_from_id" to transaction.reverseFromId
            ),
            label = createInsuranceLabelUseCase.createInsuranceLabel(transaction.insuranceDetails)
        )
    }

    /**
     * The service's own vector icon wins and is used without a tint. Only when the service has no
     * vector icon does the amount's sign choose the pair: 500 gives varys tinted js, while 0 or
     * -500 gives gst tinted ys, because the test is strictly greater than zero.
     */
    private fun createImageModel(cardlessService: CardlessService, amount: Long): TransactionImageModel {
        return cardlessService.iconVector?.let {
            TransactionImageModel(resIcon = it) } ?: TransactionImageModel(
            resIcon = if(amount > 0) DepositWithdrawDrawable.varys else TransactionsDrawable.gst,
            resIconColor = if(amount > 0) CoreUiColor.js else CoreUiColor.ys
        )
    }
}
