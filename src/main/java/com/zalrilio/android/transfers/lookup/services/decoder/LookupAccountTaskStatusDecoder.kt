/*
 * Reuses the account decoder's parsing but reads the entry named for the lookup status response
 * type.
 */
package com.zalrilio.android.transfers.lookup.services.decoder

import com.zalrilio.android.core.data.api.decoders.types.ResponseTypes

class LookupAccountTaskStatusDecoder : LookUpAccountDecoder() {

    override fun getResponseTypeName(): String {
        return ResponseTypes.LOOKUP_CONTACT_STATUS.friendlyName
    }
}
