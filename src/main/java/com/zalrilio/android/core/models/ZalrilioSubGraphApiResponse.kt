package com.zalrilio.android.core.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike ZalrilioApiResponse, errors here are a typed list rather than a keyed map.
 */
data class ZalrilioSubGraphApiResponse (
    @SerializedName("data") val data: Map<String, Any?>?,
    @SerializedName("errors") val errors: List<SubGraphServerError>?
    )
