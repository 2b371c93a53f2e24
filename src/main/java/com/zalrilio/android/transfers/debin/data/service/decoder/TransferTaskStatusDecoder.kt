package com.zalrilio.android.transfers.debin.data.service.decoder

class TransferTaskStatusDecoder : TransferDecoder() {
    /**
     * Same name as the root field selected in transferTaskStatusQuery.
     */
    override fun getOperationName(): String {
        return "transferTaskStatus"
    }


    companion object
}
