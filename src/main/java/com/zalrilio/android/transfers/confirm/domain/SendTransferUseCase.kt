/*
 * Sends a transfer and, if the backend reports the task unfinished, polls its status every five
 * seconds until it finishes or errors.
 */
package com.zalrilio.android.transfers.confirm.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData
import com.zalrilio.android.transfers.confirm.domain.service.task.OutgoingTransferTask
import kotlinx.coroutines.delay

class SendTransferUseCase(private val repository: TransferRepository) {

    companion object {
        /**
         * Milliseconds between requests, so the first status check comes 5 seconds after creation.
         */
        private const val WAIT_TIME = 5000L
    }

    suspend fun sendTransfer(transferPostData: SendTransferPostData):
        Result<OutgoingTransferTask> {
        val transferCreationResult = repository.sendTransfer(transferPostData)
        // An Error from creation is returned at once, with no polling.
        val success = when (transferCreationResult) {
            is Result.Error -> return transferCreationResult
            is Result.Success -> transferCreationResult
        }
        val isFinished = success.data.finished
        val taskId = success.data.taskId
        if (isFinished) {
            return transferCreationResult
        }
        delay(WAIT_TIME)
        // Poll the task status until it fails or finishes
        while (true) {
            val taskStatusResult = repository.getTransferStatus(taskId)
            // An Error also ends the loop, so a failed status request is returned rather than
            // retried.
            val isTaskDone = when (taskStatusResult) {
                is Result.Error -> true
                is Result.Success -> taskStatusResult.data.finished
            }
            // There is no attempt limit; only a finished task, an error or coroutine cancellation
            // during delay stops the loop.
            if (isTaskDone) {
                return taskStatusResult
            }
            delay(WAIT_TIME)
        }
    }
}
