/*
 * Maps the whole response map, not one keyed field, onto AvailableExchangeRate by turning it into
 * JSON text and parsing that back with a fresh default Gson.
 */
package com.zalrilio.android.exchange.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.google.gson.Gson

class ExchangeRatesDecoder : Decoder<AvailableExchangeRate> {
    override fun decode(data: Map<String, Any>): AvailableExchangeRate {
        val gson = Gson()
        return gson.fromJson(
            gson.toJsonTree(data).toString(),
            AvailableExchangeRate::class.java
        )!!
    }
}
