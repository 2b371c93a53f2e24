/*
 * Gson-mapped business profile fields; both default to null, so absent JSON keys read as null.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.dto

import com.google.gson.annotations.SerializedName

data class MyBusinessDto(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("canCreatePaymentButton")
    val canCreatePaymentButton: Boolean? = null,
)
