/*
 * Builds a JSONObject of string properties through chained put calls, lowercasing values by
 * default.
 */
package com.zalrilio.android.common.analytics.amplitude

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * A simple Builder for constructing a JSON object.
 */
class AmplitudePropertiesBuilder {

    private val json = JSONObject()

    /**
     * Values are lowercased with Locale.ROOT unless told otherwise; a JSONException is swallowed,
     * so that call leaves the object unchanged.
     */
    fun put(key: String, value: String, valueInLowercase: Boolean = true) = apply {
        try {
            json.put(key, if (valueInLowercase) value.lowercase(Locale.ROOT) else value)
        } catch (e: JSONException) {
            // no-op
        }
    }

    fun getJson(): JSONObject = json
}
