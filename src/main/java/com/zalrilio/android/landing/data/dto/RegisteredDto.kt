/*
 * Gson-mapped reply to registering a DNI: the next step plus a token.
 */
package com.zalrilio.android.landing.data.dto

import com.google.gson.annotations.SerializedName

data class RegisteredDto(
    @SerializedName("next_step")
    val nextStep: RegisterStepDto,
    @SerializedName("token")
    val token: String
)
