/*
 * Decodes the edited contact from the EDIT_CONTACT field, whose key comes from
 * ContactResponseTypes rather than ContactsResponseTypes. A missing or non-object value makes
 * asJsonObject throw.
 */
package com.zalrilio.android.contacts.services.decoder

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.services.ContactResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class EditContactDecoder : Decoder<Contact> {
    override fun decode(data: Map<String, Any>): Contact {
        val gson = DecoderUtils.secondsGson
        val element = gson.toJsonTree(data[ContactResponseTypes.EDIT_CONTACT.friendlyName])
        return gson.fromJson(element.asJsonObject, Contact::class.java)
    }
}
