/*
 * Supplies the DELETE_GROUP response type to a NullModelDecoder subclass, and takes all of its
 * decoding behaviour from that inherited base.
 */
package com.zalrilio.android.brusplit.data.api.decoders.deserializers

import com.zalrilio.android.brusplit.data.api.queries.BrusplitResponseTypes
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.core.services.decoder.ResponseType

class DeleteGroupDecoder : NullModelDecoder() {

    override val responseType: ResponseType get() {
        return BrusplitResponseTypes.DELETE_GROUP
    }
}
