/*
 * Decodes the CONTACTS_MOST_FREQUENTS field, which must be a JSON array, into a list of Contact.
 * The anonymous TypeToken keeps the generic ArrayList<Contact> type past erasure, so Gson builds
 * Contact elements rather than generic maps.
 */
package com.zalrilio.android.contacts.services.decoder

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.services.queries.ContactsResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.reflect.TypeToken

internal class SuggestedContactDecoder : Decoder<List<Contact>> {
    override fun decode(data: Map<String, Any>): List<Contact> {
        val gson = DecoderUtils.secondsGson
        val element = gson.toJsonTree(data[ContactsResponseTypes.CONTACTS_MOST_FREQUENTS.friendlyName])
        val type = object : TypeToken<ArrayList<Contact>>() {}.type
        return gson.fromJson(element.asJsonArray, type)
    }
}
