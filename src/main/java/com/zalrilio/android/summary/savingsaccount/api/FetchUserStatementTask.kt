/*
 * Runs the statement request as a coroutine task: execute starts generation with the fixed post
 * data, and pullResults polls its status by task id.
 */
package com.zalrilio.android.summary.savingsaccount.api

import com.zalrilio.android.core.data.api.queries.AbstractQuery
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskAction
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.summary.savingsaccount.model.UserStatementPostData
import com.zalrilio.android.summary.savingsaccount.model.UserStatementTaskType

class FetchUserStatementTask(
    private val postData: UserStatementPostData,
    private val api: SavingsAccountSummaryApi
) : CoroutineTaskAction<UserStatementTaskType, AbstractQuery>() {
    override suspend fun execute(query: AbstractQuery) = api.fetchUserStatement(postData)

    /**
     * Only task.taskId goes to the status query; accountId plays no part.
     */
    override suspend fun pullResults(accountId: String?, task: TaskRequest) =
        api.fetchUserStatementTaskStatus(task.taskId)
}
