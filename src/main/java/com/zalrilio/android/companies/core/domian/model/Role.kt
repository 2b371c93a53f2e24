/*
 * Gson-mapped role; every property defaults to an empty string, so the class can be built with no
 * arguments.
 */
package com.zalrilio.android.companies.core.domian.model

import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = ""
)
