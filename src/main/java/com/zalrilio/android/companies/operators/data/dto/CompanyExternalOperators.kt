/*
 * Gson-mapped response holding a list of operators and an optional cursor string that may be null.
 */
package com.zalrilio.android.companies.operators.data.dto

import com.google.gson.annotations.SerializedName

data class CompanyExternalOperators(
    @SerializedName("operators")
    var operators: List<Operators> = emptyList(),
    @SerializedName("cursor")
    var cursor: String? = null,
)
