/*
 * Holds the fields that the redeem-recovery call's JSON response is mapped into. Each property is
 * bound by its serialized name through Gson annotations.
 */
package com.zalrilio.android.recover_selfie.data

import com.zalrilio.android.core.models.UserStatusLoginModel
import com.google.gson.annotations.SerializedName

data class RedeemDto(
    @SerializedName("sessionToken")
    val sessionToken: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("userStatus")
    val userStatus: UserStatusLoginModel,
    @SerializedName("netEnabled")
    val netEnabled: Boolean
)
