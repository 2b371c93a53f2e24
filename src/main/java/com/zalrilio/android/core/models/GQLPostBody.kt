/*
 * Request body holding a query and its variables as one string.
 */
package com.zalrilio.android.core.models

import com.google.gson.annotations.SerializedName

data class GQLPostBody(
    @SerializedName("query")
    val query: String,
    @SerializedName("variables")
    val variables: String? = null
)
