/*
 * Connects user plan payment transactions to the generic transaction framework by subclassing
 * TransactionComponent. It supplies the component type, the transaction class and its list mapper,
 * and builds detail models. For a detail, it fetches the single transaction through the use case
 * inherited from the base class. Any error result is returned unchanged. On success it hands the
 * payload and the base model to the painter and wraps the painter's model in a new success result.
 */
package com.zalrilio.android.premium_account.transactions.plan_payment

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.premium_account.transactions.plan_payment.detail.UserPlanPaymentTransactionPainter
import com.zalrilio.android.premium_account.transactions.plan_payment.detail.UserPlanPaymentTransactionSingle
import com.zalrilio.android.premium_account.transactions.plan_payment.list.UserPlanPaymentTransaction
import com.zalrilio.android.premium_account.transactions.plan_payment.list.UserPlanPaymentTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class UserPlanPaymentTransactionComponent(
    private val transactionMapper: UserPlanPaymentTransactionMapper,
    private val painter: UserPlanPaymentTransactionPainter
) : TransactionComponent() {
    override val componentType: String = "UserPlanPaymentTransaction"
    override val displayCount: Int = 3
    override val transactionClass: Class<*> = UserPlanPaymentTransaction::class.java

    override val mapper: UserPlanPaymentTransactionMapper get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> {
        val response = singleTransactionUseCase.getSingleTransaction(
            UserPlanPaymentTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )
        // A success payload must be a UserPlanPaymentTransactionSingle, the class requested above,
        // or the cast throws. An error exits early, so the painter is never called.
        val singleTransaction = when (response) {
            is Result.Success -> response.data as UserPlanPaymentTransactionSingle
            is Result.Error -> return response
        }
        val model = painter.createDetailModel(baseModel, singleTransaction)
        return Result.Success(model)
    }

    companion object
}
