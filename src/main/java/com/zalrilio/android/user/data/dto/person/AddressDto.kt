/*
 * A postal address read from JSON by Gson, and the type used for a person's main address. The
 * province arrives both as an Int code and as a provinceLabel string. Apartment, floor, latitude,
 * longitude and placeId may be null, and the other fields are declared non-null.
 */
package com.zalrilio.android.user.data.dto.person

import com.google.gson.annotations.SerializedName

data class AddressDto(
    @SerializedName("number") val number: String,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("province") val province: Int,
    @SerializedName("provinceLabel") val provinceLabel: String,
    @SerializedName("locality") val locality: String,
    @SerializedName("street") val street: String,
    @SerializedName("zipCode") val zipCode: String,
    @SerializedName("floor") val floor: String?,
    @SerializedName("comments") val comments: String,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("placeId") val placeId: String?
)
