/*
 * Gson-mapped login payload with a required session token and an optional otp.
 */
package com.zalrilio.android.login.data

import com.google.gson.annotations.SerializedName

data class LoginDto(
    @SerializedName("sessionToken")
    val sessionToken: String,
    @SerializedName("otp")
    val otp: String? = null
)
