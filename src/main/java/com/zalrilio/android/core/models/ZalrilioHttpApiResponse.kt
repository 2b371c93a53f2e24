/*
 * Response that carries only a map of error lists.
 */
package com.zalrilio.android.core.models

import com.google.gson.annotations.SerializedName

data class ZalrilioHttpApiResponse(
    @SerializedName("errors")
    val errors: Map<String, List<Map<String, Any>>>?
    )
