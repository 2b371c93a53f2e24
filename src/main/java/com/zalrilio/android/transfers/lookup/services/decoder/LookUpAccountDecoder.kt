/*
 * Turns a response map into a LookupAccountTask. It takes the entry keyed by getResponseTypeName,
 * converts it to a Gson JSON object and maps that onto the task class, so subclasses change only
 * the key.
 */
package com.zalrilio.android.transfers.lookup.services.decoder

import com.zalrilio.android.core.data.api.decoders.types.ResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.transfers.lookup.tasks.LookupAccountTask
import com.google.gson.Gson

open class LookUpAccountDecoder : Decoder<LookupAccountTask> {

    // Converts the response entry stored under this decoder's type name into a task.
    override fun decode(data: Map<String, Any>): LookupAccountTask {
        // A missing key yields JsonNull, and asJsonObject then throws IllegalStateException.
        return Gson().run { fromJson(toJsonTree(data[getResponseTypeName()]).asJsonObject, LookupAccountTask::class.java) }
    }

    open fun getResponseTypeName(): String {
        return ResponseTypes.LOOKUP_CONTACT.friendlyName
    }
}
