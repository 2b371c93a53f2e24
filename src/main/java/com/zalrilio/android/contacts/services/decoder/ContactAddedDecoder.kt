/*
 * Decodes an add-contact response by converting the ADD_CONTACT field to a JSON tree and reading
 * its first array element as a Contact. Later elements are ignored, and an empty array makes the
 * index lookup throw.
 */
package com.zalrilio.android.contacts.services.decoder

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.services.queries.ContactsResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ContactAddedDecoder : Decoder<Contact> {
    override fun decode(data: Map<String, Any>): Contact {
        val gson = DecoderUtils.secondsGson
        val element = gson.toJsonTree(data[ContactsResponseTypes.ADD_CONTACT.friendlyName])
        return gson.fromJson(element.asJsonArray[0], Contact::class.java)
    }
}
