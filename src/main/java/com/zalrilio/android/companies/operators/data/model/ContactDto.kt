/*
 * Describes a payment recipient by its tax id and name, both JSON strings.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

data class ContactDto(
    @SerializedName("taxId")
    val taxId: String,
    @SerializedName("name")
    val name: String
)
