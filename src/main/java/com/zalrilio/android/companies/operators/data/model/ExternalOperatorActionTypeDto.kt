/*
 * An action type as a plain actionType string plus title and description, under same-named JSON
 * keys.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

data class ExternalOperatorActionTypeDto(
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
