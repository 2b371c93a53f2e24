package com.zalrilio.android.transfers.confirm.domain.repository

import com.zalrilio.android.transfers.confirm.domain.dto.ChangeTransferCategory
import com.zalrilio.android.transfers.confirm.domain.service.api.TransferApi
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData

/**
 * TransferRepository handles affairs related to backend communication regarding transfers of money.
 *
 * @param transferApi TransferApi, communication with backend.
 */
class TransferRepository(private val transferApi: TransferApi) {
    suspend fun changeCategory(changeTransferCategory: ChangeTransferCategory) =
        transferApi.changeTransferCategory(
            changeTransferCategory
        )

    suspend fun sendTransfer(transferPostData: SendTransferPostData) =
        transferApi.sendTransfer(transferPostData)

    /**
     * Takes the taskId from the sendTransfer reply. SendTransferUseCase calls this until the task
     * finishes or returns an error.
     */
    suspend fun getTransferStatus(taskId: String) = transferApi.fetchTransferTaskStatus(taskId)
}
