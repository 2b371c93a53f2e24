/*
 * Wraps the error details Gson reads from an "extensions" JSON object.
 */
package com.zalrilio.android.core.models

import com.google.gson.annotations.SerializedName

data class SubGraphServerError(
    @SerializedName("extensions") val extensions: SubGraphError,
)
