/*
 * Decodes a single contact lookup by reading the CONTACT field as a JSON object into Contact using
 * secondsGson. If the field is null or missing, asJsonObject throws instead of returning an empty
 * Contact.
 */
package com.zalrilio.android.contacts.services.decoder

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.services.queries.ContactsResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class SingleContactDecoder : Decoder<Contact> {
    override fun decode(data: Map<String, Any>): Contact {
        val gson = DecoderUtils.secondsGson
        val element = gson.toJsonTree(data[ContactsResponseTypes.CONTACT.friendlyName])
        return gson.fromJson(element.asJsonObject, Contact::class.java)
    }
}
