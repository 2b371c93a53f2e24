/*
 * A person's profile read from JSON by Gson, with each property bound to its annotated key. It
 * repeats the identity keys of IdentificationDto and nests an AddressDto under mainAddress, so
 * that type's nullability rules apply there. Only occupationLabel, phoneNumber and createdAt may
 * be null.
 */
package com.zalrilio.android.user.data.dto.person

import com.zalrilio.android.core.models.user.Sex
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PersonDto(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("sex") val sex: Sex,
    @SerializedName("dni") val dni: String,
    @SerializedName("isPep") val isPep: Boolean,
    @SerializedName("cuitCuil") val cuitCuil: String,
    @SerializedName("dateOfBirth") val dateOfBirth: Date,
    @SerializedName("maritalStatusLabel") val maritalStatusLabel: String,
    @SerializedName("occupationLabel") val occupationLabel: String?,
    @SerializedName("mainAddress") val mainAddress: AddressDto,
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("createdAt") val createdAt: Date?,
)
