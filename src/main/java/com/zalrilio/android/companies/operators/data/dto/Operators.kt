/*
 * Gson-mapped operator record with text fields and two Date timestamps, which are parsed using the
 * date format configured on the Gson instance.
 */
package com.zalrilio.android.companies.operators.data.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Operators(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("createdAt")
    var createdAt: Date = Date(),
    @SerializedName("updatedAt")
    var updatedAt: Date = Date(),
)
