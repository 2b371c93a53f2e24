package com.zalrilio.android.transfers.debin.data.task

import com.zalrilio.android.core.data.api.tasks.CoroutineTaskActionV2
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transfers.confirm.domain.service.task.OutgoingTransferTask
import com.zalrilio.android.transfers.debin.data.service.DebinApi

class AcceptTransferTask
constructor(
    private val debinApi: DebinApi
) : CoroutineTaskActionV2<OutgoingTransferTask>() {

    // These are unset until setTransferParams runs. Reading them earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var accountId: String
    private lateinit var incomingTransferRequestId: String
    private lateinit var code: String

    override suspend fun startTask(): Result<*> {
        return debinApi.acceptTransferRequest(accountId, incomingTransferRequestId, code)
    }

    // A second call overwrites the previous values, so one instance serves one accept at a time.
    fun setTransferParams(accountId: String, incomingTransferRequestId: String, code: String) {
        this.accountId = accountId
        this.incomingTransferRequestId = incomingTransferRequestId
        this.code = code
    }

    override suspend fun pollTask(task: TaskRequest?): Result<*> {
        // Reuses the accountId from the start call, paired with the started task's id.
        return debinApi.transferTaskStatus(accountId, task!!.taskId)
    }
}
