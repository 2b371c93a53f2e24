/*
 * Response with a data map and a map of error lists.
 */
package com.zalrilio.android.core.models

import com.google.gson.annotations.SerializedName

data class ZalrilioApiResponse (
    @SerializedName("data") val data: Map<String, Any?>?,
    @SerializedName("errors") val errors: Map<String, List<Map<String, Any>>>?
    )
