/*
 * Decodes the "setEmailAddress" entry of a response map into a Person, and subclasses such as
 * ChangePhoneNumberDecoder override responseType to read another entry.
 */
package com.zalrilio.android.forms.services.decoders

import com.zalrilio.android.core.models.Person
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.forms.services.FormsResponseTypes

open class FormsSetMailAddressDecoder : Decoder<Person> {
    override fun decode(data: Map<String, Any>): Person {
        val plainGson = DecoderUtils.plainGson
        // Both steps use plainGson, and asJsonObject throws if the entry is missing or is not an
        // object.
        val dataInJson = plainGson.toJsonTree(data[responseType().friendlyName]).asJsonObject
        return plainGson.fromJson(dataInJson, Person::class.java)
    }

    open fun responseType(): ResponseType = FormsResponseTypes.SET_EMAIL_ADDRESS
}
