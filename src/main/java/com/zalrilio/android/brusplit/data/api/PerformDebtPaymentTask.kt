package com.zalrilio.android.brusplit.data.api

import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.core.data.api.queries.AbstractQuery
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskAction

/**
 * Represents a task to perform a group debt payment.
 *
 * @property paymentPostData The data to be sent to the payment api endpoint.
 * @property api The api to use when performing the task.
 */
class PerformDebtPaymentTask(
    private val paymentPostData: PaymentPostData,
    private val api: BrusplitApi
) : CoroutineTaskAction<DebtPaymentTask, AbstractQuery>() {

    /**
     * The query argument is not used; the stored paymentPostData is what gets posted.
     */
    override suspend fun execute(query: AbstractQuery) = api.performDebtPayment(paymentPostData)

    /**
     * Status polling sends the task's taskId, which comes from TaskRequest, together with its
     * taskCount.
     */
    override suspend fun pullResults(accountId: String?, task: TaskRequest) =
        api.getDebtPaymentTaskStatus(task.taskId, (task as DebtPaymentTask).taskCount)
}
