package com.zalrilio.android.transfers.debin.data.service.decoder

class AcceptTransferRequestDecoder : TransferDecoder() {

    /**
     * Same name as the root field selected in acceptTransferRequestQuery.
     */
    override fun getOperationName(): String {
        return "acceptTransferRequest"
    }

    companion object
}
