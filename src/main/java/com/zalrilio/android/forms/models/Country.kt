package com.zalrilio.android.forms.models

import com.google.gson.annotations.SerializedName

/**
 * A country as listed by the countries query; its id selects the provinces to fetch.
 */
data class Country(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
