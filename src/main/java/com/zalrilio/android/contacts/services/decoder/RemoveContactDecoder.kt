/*
 * Handles a remove-contact response by returning an empty NullModel whatever the payload holds, so
 * completing the decode is the only outcome it reports. The class and its key lookup are open so
 * that subclasses can read a different field name.
 */
package com.zalrilio.android.contacts.services.decoder

import com.zalrilio.android.contacts.services.ContactResponseTypes
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

open class RemoveContactDecoder : Decoder<NullModel> {
    open fun getRemoveContactName() = ContactResponseTypes.REMOVE_CONTACT.friendlyName
    override fun decode(data: Map<String, Any>): NullModel {
        val gson = DecoderUtils.secondsGson
        // The response payload is parsed but its content is not used
        gson.toJsonTree(data[getRemoveContactName()])
        return NullModel()
    }
}
