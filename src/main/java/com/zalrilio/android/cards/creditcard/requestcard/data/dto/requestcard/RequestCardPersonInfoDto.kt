/*
 * Holds a person's identity fields, with names and document numbers kept as strings.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * birthDate's JSON form depends on the Gson date format in use.
 */
data class RequestCardPersonInfoDto(
    @SerializedName("birthDate")
    val birthDate: Date,
    @SerializedName("cuitCuil")
    val cuitCuil: String,
    @SerializedName("dni")
    val dni: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String
)
