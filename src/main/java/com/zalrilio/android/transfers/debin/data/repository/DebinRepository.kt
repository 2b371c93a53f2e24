package com.zalrilio.android.transfers.debin.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.transfers.debin.data.service.DebinApi
import com.zalrilio.android.transfers.debin.data.task.AcceptTransferTask

class DebinRepository
constructor(
    private val debinApi: DebinApi,
    private val acceptTransferTask: AcceptTransferTask
) {
    // Stores the params on the shared task before invoking it, since the task reads them only when
    // it runs.
    suspend fun acceptTransferRequest(transferRequestId: String, accountId: String, code: String):
            Result<*> {
        acceptTransferTask.setTransferParams(accountId, transferRequestId, code)
        // Polls the task status every 2500 ms until it finishes
        return acceptTransferTask.invoke(2500L)
    }

    suspend fun declineTransferRequest(
        transferRequestId: String,
        accountId: String
    ): Result<NullModel> {
        return debinApi.declineTransferRequest(accountId, transferRequestId)
    }

    companion object
}
