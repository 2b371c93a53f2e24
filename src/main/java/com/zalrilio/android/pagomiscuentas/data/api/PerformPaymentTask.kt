/*
 * Adapts a payment to the CoroutineTaskAction contract. execute submits the captured
 * PaymentPostData, and pullResults fetches the task's status using the id held in the TaskRequest.
 */
package com.zalrilio.android.pagomiscuentas.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.api.queries.AbstractQuery
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskAction
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.pagomiscuentas.model.PaymentPostData
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTask

class PerformPaymentTask(
    private val paymentPostData: PaymentPostData,
    private val api: PagoMisCuentasApi
) : CoroutineTaskAction<UtilitiesPaymentTask, AbstractQuery>() {

    override suspend fun execute(query: AbstractQuery): Result<UtilitiesPaymentTask> {
        // The payment data comes from the constructor, not from the query argument.
        return api.performPayment(paymentPostData)
    }

    override suspend fun pullResults(
        accountId: String?,
        task: TaskRequest
    ): Result<UtilitiesPaymentTask> {
        // Each poll asks the API for the current state of the same task id.
        return api.fetchPaymentTaskStatus(task.taskId)
    }
}
