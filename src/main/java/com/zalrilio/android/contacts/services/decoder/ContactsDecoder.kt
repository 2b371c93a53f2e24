/*
 * Decodes a contact list response by taking the CONTACTS field, which must be a JSON object, and
 * mapping it onto ContactPage with secondsGson. A null or missing field makes asJsonObject throw.
 */
package com.zalrilio.android.contacts.services.decoder

import com.zalrilio.android.contacts.models.ContactPage
import com.zalrilio.android.contacts.services.queries.ContactsResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ContactsDecoder : Decoder<ContactPage> {
    override fun decode(data: Map<String, Any>): ContactPage {
        val gson = DecoderUtils.secondsGson
        val element = gson.toJsonTree(data[ContactsResponseTypes.CONTACTS.friendlyName])
        return gson.fromJson(element.asJsonObject, ContactPage::class.java)
    }
}
