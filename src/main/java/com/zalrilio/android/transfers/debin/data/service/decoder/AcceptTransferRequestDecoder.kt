package com.zalrilio.android.transfers.debin.data.service.decoder

class AcceptTransferRequestDecoder : TransferDecoder() {

    companion object
    /**
     * Same name as the root field selected in acceptTransferRequestQuery.
     */
    override fun getOperationName(): String {
        return "acceptTransferRequest"
    }
}
