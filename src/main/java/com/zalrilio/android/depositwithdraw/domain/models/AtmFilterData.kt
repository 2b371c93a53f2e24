/*
 * Holds mutable ATM search criteria and renders them as a JSON request body nested under
 * atmSearchInput.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.core.services.decoder.DecoderUtils

class AtmFilterData(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    private var cardlessTransactionType: CardlessTransactionType? = null
) {

    fun toJson(): String {
        val data = mutableMapOf<String, Any>()
        // Coordinates go out as a pair and only when both are non-zero, so either being exactly
        // 0.0 drops both.
        if (latitude != 0.0 && longitude != 0.0) {
            data["latitude"] = latitude
            data["longitude"] = longitude
        }

        cardlessTransactionType?.let {
            // Only CASHIN and CASHINPLUS add deposit=true, while other types or null add no key.
            if (it == CardlessTransactionType.CASHIN || it == CardlessTransactionType.CASHINPLUS) {
                data["deposit"] = true
            }
        }
        return getAtmFilterJsonString(data.toMap())
    }

    // Update properties with other data
    fun updateFrom(data: AtmFilterData) {
        // Zero coordinates or a null type in data keep the current values, so merging never clears
        // a filter.
        if (data.latitude != 0.0 && data.longitude != 0.0) {
            latitude = data.latitude
            longitude = data.longitude
        }
        data.cardlessTransactionType?.let {
            cardlessTransactionType = it
        }
    }

    private fun getAtmFilterJsonString(data: Map<String, Any?>): String {
        return "{\"atmSearchInput\": ${DecoderUtils.plainGson.toJson(data)}}"
    }
}
