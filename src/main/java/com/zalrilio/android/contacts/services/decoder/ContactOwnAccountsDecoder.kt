/*
 * Reads the CONTACTS_OWN_ACCOUNTS field as a single Contact object. When the field is absent or
 * null, Gson's toJsonTree yields JsonNull, and the decoder returns a default Contact() instead of
 * failing, unlike the other contact decoders.
 */
package com.zalrilio.android.contacts.services.decoder

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.services.queries.ContactsResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ContactOwnAccountsDecoder : Decoder<Contact> {
    override fun decode(data: Map<String, Any>): Contact {
        val gson = DecoderUtils.secondsGson
        val element = gson.toJsonTree(data[ContactsResponseTypes.CONTACTS_OWN_ACCOUNTS.friendlyName])
        return if (element.isJsonNull) {
            Contact()
        } else {
            gson.fromJson(element.asJsonObject, Contact::class.java)

        }
    }
}
