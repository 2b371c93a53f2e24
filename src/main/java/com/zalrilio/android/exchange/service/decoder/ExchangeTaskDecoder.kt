/*
 * Decodes a TaskRequest from the response field named by dataKey by turning it into JSON text and
 * parsing that back with a fresh default Gson; subclasses override dataKey to reuse this logic for
 * another field.
 */
package com.zalrilio.android.exchange.service.decoder

import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.core.services.decoder.Decoder
import com.google.gson.Gson

open class ExchangeTaskDecoder : Decoder<TaskRequest> {
    override fun decode(data: Map<String, Any>): TaskRequest {
        val gson = Gson()
        return gson.fromJson(
            gson.toJsonTree(data[dataKey]).toString(),
            TaskRequest::class.java
        )
    }

    // Response field that holds the task.
    open val dataKey get() = "exchangeCurrency"

    companion object
}
