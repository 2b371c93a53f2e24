/*
 * Plugs the debit card plastic reissue commission transaction into the generic
 * TransactionComponent by supplying its mapper, type string, transaction class and display count.
 * To load a detail, it asks the inherited singleTransactionUseCase for this type's single
 * transaction. It then hands a success to the painter, which builds the detail model, and returns
 * an error unchanged. The same class is passed to the fetch and used in the cast, so the two must
 * stay in step.
 */
package com.zalrilio.android.cards.transactions

import com.zalrilio.android.cards.transactions.detail.DebitCardPlasticReissueCommissionTransactionPainter
import com.zalrilio.android.cards.transactions.detail.DebitCardPlasticReissueCommissionTransactionSingle
import com.zalrilio.android.cards.transactions.list.DebitCardPlasticReissueCommissionTransaction
import com.zalrilio.android.cards.transactions.list.DebitCardPlasticReissueCommissionTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class DebitCardPlasticReissueCommissionTransactionComponent(
    transactionMapper: DebitCardPlasticReissueCommissionTransactionMapper,
    private val painter: DebitCardPlasticReissueCommissionTransactionPainter
) : TransactionComponent() {

    /**
     * The mapper comes in through the constructor and is exposed only as this override, for the
     * base class to use.
     */
    override val mapper = transactionMapper

    override val componentType: String = "DebitCardPlasticReissueCommissionTransaction"

    override val transactionClass: Class<DebitCardPlasticReissueCommissionTransaction> =
        DebitCardPlasticReissueCommissionTransaction::class.java

    override val displayCount: Int = 2

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> =
        when (
            val response = singleTransactionUseCase.getSingleTransaction(
                DebitCardPlasticReissueCommissionTransactionSingle::class,
                baseModel.id,
                accountId,
                feature
            )
        ) {
            is Result.Success -> {
                // The cast expects getSingleTransaction to return an instance of the class given
                // as its first argument; any other type would throw ClassCastException here.
                Result.Success(
                    painter.createDetailModel(
                        baseModel,
                        response.data as DebitCardPlasticReissueCommissionTransactionSingle
                    )
                )
            }
            is Result.Error -> response
        }

    companion object {
        const val MAX_ITEMS = 8
    }
}
