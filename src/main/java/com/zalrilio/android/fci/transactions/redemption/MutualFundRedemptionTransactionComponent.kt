/*
 * Plugs mutual fund redemption transactions into the generic transaction component, pairing the
 * list-level class and mapper with a detail path. To load details, fetchTransactionDetail asks the
 * inherited single-transaction use case for a MutualFundRedemptionTransactionSingle by the base
 * model's id. It then hands the loaded record to the painter, which adds the icon and commands.
 */
package com.zalrilio.android.fci.transactions.redemption

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.fci.transactions.redemption.detail.MutualFundRedemptionTransactionPainter
import com.zalrilio.android.fci.transactions.redemption.detail.MutualFundRedemptionTransactionSingle
import com.zalrilio.android.fci.transactions.redemption.list.MutualFundRedemptionTransaction
import com.zalrilio.android.fci.transactions.redemption.list.MutualFundRedemptionTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class MutualFundRedemptionTransactionComponent(
    transactionMapper: MutualFundRedemptionTransactionMapper,
    private val painter: MutualFundRedemptionTransactionPainter
) : TransactionComponent() {
    companion object {}

    /**
     * Taken from the class's simple name, so renaming MutualFundRedemptionTransaction changes this
     * key.
     */
    override val componentType = MutualFundRedemptionTransaction::class.java.simpleName

    override val transactionClass = MutualFundRedemptionTransaction::class.java

    override val displayCount = 2

    override val mapper = transactionMapper

    /**
     * Same string as the SerializedName on MutualFundRedemptionTransaction.reverseFromId.
     */
    override val lookupKey = "reverseFromId"

    /**
     * An Error result is returned unchanged. On Success the data is cast to
     * MutualFundRedemptionTransactionSingle, so any other type from the use case would throw
     * ClassCastException.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ) = when (val result = getSingleTransactionUseCase.getSingleTransaction(
        MutualFundRedemptionTransactionSingle::class,
        baseModel.id,
        accountId,
        feature
    )) {
        is Result.Success -> Result.Success(painter.createDetailModel(baseModel, result.data as MutualFundRedemptionTransactionSingle))
        is Result.Error -> result
    }
}
