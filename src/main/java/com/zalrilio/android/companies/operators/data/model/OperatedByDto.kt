/*
 * Gson-mapped DTO holding only the name read from the "name" key.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

data class OperatedByDto(
    @SerializedName("name")
    val name: String
)
