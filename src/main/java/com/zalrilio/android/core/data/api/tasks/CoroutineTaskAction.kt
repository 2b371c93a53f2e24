package com.zalrilio.android.core.data.api.tasks

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.api.queries.AbstractQuery
import kotlinx.coroutines.delay

abstract class CoroutineTaskAction<T : TaskRequest, R : AbstractQuery> {
    /**
     * Recurses once per 5-second poll and stops at a non-Success or a finished task. Success data
     * must be a TaskRequest, or the cast throws.
     */
    private suspend fun handleResult(result: Result<*>): Result<*> {
        // Check if its successful
        if (result !is Result.Success) {
            return result
        }

        // Check if we're done!
        if ((result.data as TaskRequest).finished) {
            return result
        }

        // Not done yet, wait a little before polling again
        delay(5000)

        // Pull the task results and handle them the same way
        val pullResult = pullResults(task = result.data as TaskRequest)
        val polledResult = handleResult(pullResult)

        // The last polled result is returned once polling is over
        return polledResult
    }

    suspend fun start(query: AbstractQuery): Result<*> {
        val result = execute(query)
        return handleResult(result)
    }

    abstract suspend fun execute(query: AbstractQuery): Result<*>
    abstract suspend fun pullResults(
        accountId: String? = null,
        task: TaskRequest,
    ): Result<*>

}
