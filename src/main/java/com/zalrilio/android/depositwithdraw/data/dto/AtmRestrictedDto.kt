/*
 * Holds one ATM as read through Gson: address text, bank, feature flags, map coordinates, opening
 * hours per day group, an optional service type and a token flag. Each JSON key equals its Kotlin
 * property name. The coordinates, hours, service type and token flag are var and can change after
 * creation; the rest are read-only.
 */
package com.zalrilio.android.depositwithdraw.data.dto

import com.zalrilio.android.depositwithdraw.domain.models.AtmLayout
import com.zalrilio.android.depositwithdraw.domain.models.OpenHours
import com.google.gson.annotations.SerializedName

/**
 * Every parameter but layout has a default, so Kotlin callers must pass layout at least. Omitted
 * booleans start false, except canObtainToken, which starts true. Omitted lists start empty, so
 * AtmRestrictedDto(layout = x) has no hours.
 */
data class AtmRestrictedDto(
    @SerializedName("address") val address: String = "",
    @SerializedName("bank") val bank: String = "",
    @SerializedName("cardless") val cardless: Boolean = false,
    @SerializedName("cardlessOperations") val cardlessOperations: Boolean = false,
    @SerializedName("cirrus") val cirrus: Boolean = false,
    @SerializedName("deposit") val deposit: Boolean = false,
    @SerializedName("dollars") val dollars: Boolean = false,
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("publicAccess") val publicAccess: Boolean = false,
    @SerializedName("touch") val touch: Boolean = false,
    @SerializedName("twentyFourHours") val twentyFourHours: Boolean = false,
    @SerializedName("layout") val layout: AtmLayout,
    @SerializedName("locality") val locality: String = "",
    @SerializedName("province") val province: String = "",
    @SerializedName("zipCode") val zipCode: String = "",
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0,
    @SerializedName("weekdayHours") var weekdayHours: List<OpenHours> = listOf(),
    @SerializedName("saturdayHours") var saturdayHours: List<OpenHours> = listOf(),
    @SerializedName("sundayHours") var sundayHours: List<OpenHours> = listOf(),
    @SerializedName("serviceType") var serviceType: AtmServiceTypeDto? = null,
    @SerializedName("canObtainToken") var canObtainToken:Boolean=true
)
