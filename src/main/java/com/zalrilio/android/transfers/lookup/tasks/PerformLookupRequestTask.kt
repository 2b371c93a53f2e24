/*
 * Plugs the lookup into CoroutineTaskActionV2: startTask sends the lookup with the given query and
 * account id, and pollTask requests the status of the task id it is handed.
 */
package com.zalrilio.android.transfers.lookup.tasks

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskActionV2
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.transfers.lookup.services.api.LookUpApi

class PerformLookupRequestTask(
    private val query: String,
    private val accountId: String,
    private val api: LookUpApi
) : CoroutineTaskActionV2<LookupAccountTask>() {

    override suspend fun startTask(): Result<*> {
        return api.fetchLookupAccount(query, accountId)
    }

    override suspend fun pollTask(task: TaskRequest?): Result<*> {
        // A null task throws NullPointerException here.
        return api.fetchTaskStatus(task!!.taskId)
    }
}
